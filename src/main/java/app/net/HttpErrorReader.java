package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {

	public final HttpURLConnection connection;

	public HttpErrorReader(final HttpURLConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void close() {
		connection.disconnect();
	}

	public final String readErrorMessage() {
		try {
			// Any 2xx code counts as success, so there is no error message and null is returned.
			if (connection.getResponseCode() / 100 == 2) {
				return null;
			}
		} catch (final IOException ignored) {
			// The response code is read again below, where a failure is reported
		}
		try {
			// If reading the response code throws here, the catch below returns that exception's
			// message.
			final StringBuilder message = new StringBuilder()
					.append("Unable to fetch ").append(connection.getURL())
					.append(". Failed with ").append(connection.getResponseCode())
					.append("\n");

			// The error stream is read because a failed request exposes its body there; a response
			// with no body, or a redirect, has none, and the message stands without it.
			final InputStream errorStream = connection.getErrorStream();
			if (errorStream == null) {
				return message.toString();
			}
			final BufferedReader reader = new BufferedReader(
					new InputStreamReader(errorStream));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					message.append(line).append('\n');
				}
			} finally {
				// Close failures are ignored so they cannot replace the message already built.
				try {
					reader.close();
				} catch (final Exception ignored) {
					// NOP
				}
			}
			return message.toString();
		} catch (final IOException e) {
			logging.Logger.log("get error failed ", e);
			return e.getMessage();
		}
	}
}
