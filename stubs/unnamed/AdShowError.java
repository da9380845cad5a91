// Stand-in for the Google Mobile Ads SDK's AdError on showing (an ad service, not rebuilt here).
package unnamed;

public class AdShowError extends AdLoadError {
    public AdShowError(String message) {
        super(message);
    }
}
