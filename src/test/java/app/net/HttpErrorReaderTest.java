/*
 * Starts a loopback HTTP server whose handler answers by path, then feeds HttpErrorReader
 * connections to it and checks the message each one yields. Once the server is stopped, the same
 * URL is used again to get a refused connection.
 */
package app.net;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpErrorReaderTest {
	/** A failed response gives its URL, code and body (none when it has none); a 2xx gives null; a refused connection its error text. */
	@Test public void readsErrorResponseFromLocalServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below into base.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			boolean ok = ex.getRequestURI().getPath().equals("/ok");
			if (ex.getRequestURI().getPath().equals("/empty")) {
				// A length of -1 tells HttpServer to send no body, which gives the bodiless 404
				// case.
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			byte[] body = (ok ? "fine" : "missing\nfile").getBytes();
			ex.sendResponseHeaders(ok ? 200 : 404, body.length);
			try (OutputStream out = ex.getResponseBody()) { out.write(body); }
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			try (HttpErrorReader r = new HttpErrorReader((HttpURLConnection) new URL(base + "/x").openConnection())) {
				// Each body line is followed by a newline, so the two-line body ends with one
				// after file.
				assertEquals("Unable to fetch " + base + "/x. Failed with 404\nmissing\nfile\n", r.readErrorMessage());
			}
			try (HttpErrorReader r = new HttpErrorReader((HttpURLConnection) new URL(base + "/empty").openConnection())) {
				assertEquals("Unable to fetch " + base + "/empty. Failed with 404\n", r.readErrorMessage());
			}
			try (HttpErrorReader r = new HttpErrorReader((HttpURLConnection) new URL(base + "/ok").openConnection())) {
				assertNull(r.readErrorMessage());
			}
		} finally {
			server.stop(0);
		}
		// The server is stopped, so this connection to the same port fails, and the reader returns
		// the connection error text instead of a fetch message.
		HttpErrorReader refused = new HttpErrorReader((HttpURLConnection) new URL(base + "/x").openConnection());
		String message = refused.readErrorMessage();
		assertNotNull(message);
		assertFalse(message.startsWith("Unable to fetch"));
	}
}
