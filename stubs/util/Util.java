package util;

import java.io.Closeable;

/** Stands in for an HTTP client's utilities (only closeQuietly). */
public final class Util {
	private Util() {
	}

	/** Closes a socket or stream, if any, ignoring failures. */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (final Exception ignored) {
		}
	}
}
