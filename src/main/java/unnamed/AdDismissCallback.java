package unnamed;

/**
 * The app's side of an interstitial request. onDismissed(true) comes just before the ad shows,
 * onDismissed(false) when there is none; the request is answered at once unless waitsForLoad().
 */
public abstract class AdDismissCallback {

    public abstract void onDismissed(boolean shown);

    public boolean waitsForLoad() {
        return false;
    }

    public void onShown() {
    }

    public void onAdClicked() {
    }
}
