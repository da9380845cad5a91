// Stand-in for the Google Mobile Ads SDK's LoadAdError (an ad service, not rebuilt here).
package unnamed;

public class AdLoadError {
    private final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
