// Stand-in for the Google Mobile Ads SDK's AdListener (an ad service, not rebuilt here).
package unnamed;

public abstract class AdScreenListener {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }

    public void onAdExpired() {
    }

    public void onAdFailed(AdLoadError error) {
    }

    public void onAdShown() {
    }

    public void onAdSuccess() {
    }
}
