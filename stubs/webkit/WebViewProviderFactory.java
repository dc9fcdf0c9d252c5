package webkit;

import android.webkit.WebView;

/** Stands in for the WebView support library's provider factory: one provider per WebView. */
public class WebViewProviderFactory {
	public static final WebViewProviderFactory instance = new WebViewProviderFactory();

	public Provider createWebView(final WebView webView) {
		return new Provider(webView);
	}

	public static class Provider {
		public final WebView webView;

		public Provider(final WebView webView) {
			this.webView = webView;
		}
	}
}
