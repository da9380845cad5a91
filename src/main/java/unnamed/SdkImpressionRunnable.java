/*
 * Runnable that, each time it runs, sends "onSdkImpression" with a new xaxxsx8 to its WebContext.
 */
package unnamed;

public final class SdkImpressionRunnable implements Runnable {
    public final WebContext webContext;

    public SdkImpressionRunnable(WebContext webContext) {
        this.webContext = webContext;
    }

    @Override
    public final void run() {
        WebContext webContext = this.webContext;
        webContext.xsPaa2s("onSdkImpression", new xaxxsx8());
    }
}
