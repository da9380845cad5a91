package unnamed;

import android.webkit.WebView;

/**
 * Helper class used for running JavaScript.
 */
public abstract class JavascriptRunner {
  public static Boolean jsEvaluateSupported;

  /**
   * Runs JavaScript, falling back to a {@code javascript:} URL when evaluateJavascript is not
   * supported. Support is probed once and cached.
   */
  public static void runJavascript(WebView webView, String javascript) {
    boolean supported;
    // The lock ensures the probe runs at most once across threads. The cached flag is copied out
    // so the script itself runs outside the lock.
    synchronized (JavascriptRunner.class) {
      if (jsEvaluateSupported == null) {
        try {
          // A no-op script serves as a probe; IllegalStateException marks evaluateJavascript
          // unsupported. The cached result is static and applies to every WebView.
          webView.evaluateJavascript("(function(){})()", null);
          jsEvaluateSupported = true;
        } catch (IllegalStateException e) {
          jsEvaluateSupported = false;
        }
      }
      supported = jsEvaluateSupported;
    }

    if (supported) {
      webView.evaluateJavascript(javascript, null);
    } else {
      webView.loadUrl("javascript:".concat(javascript));
    }
  }
}
