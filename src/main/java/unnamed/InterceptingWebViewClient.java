/*
 * Passes all constructor arguments to BaseWebViewClient and routes the URL-only
 * shouldInterceptRequest overload into its interceptRequest.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * 将请求拦截交给父类统一处理的 WebView 客户端。
 */
public final class InterceptingWebViewClient
  extends BaseWebViewClient {

  public InterceptingWebViewClient(
    WebContext contextProvider,
    WebSettings configProvider,
    boolean doEscapeAll,
    WebCallback listener
  ) {
    super(contextProvider, configProvider, doEscapeAll, listener);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(
    WebView view,
    String url
  ) {
    // This overload receives only a URL string, so null fills the third argument.
    return interceptRequest(view, url, null);
  }
}
