/*
 * Provides static WebView helpers: one reads the loaded WebView package by reflection, the other
 * wraps a newly created provider in a CacheHelper.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import app.net.CacheHelper;

import webkit.WebViewProviderFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewHelper {

	public static final int NONE = 0;

	static {
		Uri.parse("*");
		Uri.parse("");
	}

	// Accessors

	public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The platform's WebViewFactory class is looked up by name and its static getter is
		// invoked reflectively, so any lookup or invocation failure reaches the caller as a
		// checked exception.
		final Class<?> factory = Class.forName("android.webkit.WebViewFactory");
		final Method getter = factory.getMethod("getLoadedPackageInfo");
		return (PackageInfo)getter.invoke(null);
	}

	// Functions

	public static CacheHelper createProvider(final WebView wv) {
		return new CacheHelper(10,
				WebViewProviderFactory.instance.createWebView(wv)
		);
	}
}
