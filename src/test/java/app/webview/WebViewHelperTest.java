/*
 * Builds a real WebView under Robolectric, asks WebViewHelper for its provider, checks the
 * wrapper's state and wrapped source, then reads the loaded package info.
 */
package app.webview;

import static org.junit.Assert.*;

import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import app.net.CacheHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import webkit.WebViewProviderFactory;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {
	/** The provider wraps the factory's provider for this WebView; the package comes by reflection. */
	@Test public void createsProviderAndReadsLoadedPackage() throws Exception {
		WebView wv = new WebView(ApplicationProvider.getApplicationContext());
		CacheHelper provider = WebViewHelper.createProvider(wv);
		// The wrapper is expected to have state 10 and the factory's provider as its source.
		assertEquals(10, provider.state);
		assertSame(wv, ((WebViewProviderFactory.Provider) provider.source).webView);
		assertNull(WebViewHelper.getLoadedPackageInfo());
	}
}
