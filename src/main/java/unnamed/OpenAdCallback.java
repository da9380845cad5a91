package unnamed;

/**
 * The app's side of an open ad request. By default it waits for a load in progress and hears
 * onAdLoaded() when the ad has loaded; onAdResult(true) comes just before the ad shows.
 */
public interface OpenAdCallback {

    void onAdResult(boolean success);

    void onAdClosed();

    default void onAdLoaded() {
    }

    default void onAdClicked() {
    }

    default boolean shouldWaitForLoad() {
        return true;
    }
}
