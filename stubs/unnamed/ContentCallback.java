// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (an ad service, not rebuilt
// here).
package unnamed;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdShowError error) {
    }

    public void onClicked() {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
