// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

public class WebViewWrapper extends ViewWrapper<android.webkit.WebView> {
	/**
	 * Unlike B4A, this stub raises no PageFinished event.
	 */
	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
