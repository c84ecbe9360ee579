// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP client. Execute runs the request on its own thread and raises, on the main thread,
 * eventName_responsesuccess(response, taskId) or eventName_responseerror(response, reason, statusCode, taskId).
 */
public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
		new Thread(new Runnable() {
			public void run() {
				final HttpResponseWrapper response = new HttpResponseWrapper();
				String reason = "";
				int status = -1;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(request.getObject()).openConnection();
					c.setConnectTimeout(10000);
					c.setReadTimeout(10000);
					status = c.getResponseCode();
					reason = c.getResponseMessage();
					if (status / 100 == 2) {
						InputStream in = c.getInputStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) > 0; )
							out.write(buffer, 0, n);
						in.close();
						response.body = out.toByteArray();
					}
				} catch (Exception e) {
					reason = e.toString();
				}
				final String r = reason;
				final int s = status;
				BA.handler.post(new Runnable() {
					public void run() {
						if (response.body != null)
							ba.raiseEvent(null, eventName + "_responsesuccess", response, taskId);
						else
							ba.raiseEvent(null, eventName + "_responseerror", response, r, s, taskId);
					}
				});
			}
		}).start();
		return true;
	}

	/** A request: the URL to get. */
	public static class HttpUriRequestWrapper extends AbsObjectWrapper<String> {
		public void InitializeGet(String url) {
			setObject(url);
		}
	}

	public static class HttpResponseWrapper {
		private byte[] body;

		public String GetString(String charset) throws java.io.UnsupportedEncodingException {
			return new String(body, charset);
		}
	}
}
