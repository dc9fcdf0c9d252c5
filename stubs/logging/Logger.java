package logging;

import android.util.Log;

/** Stands in for a library's logger: it writes to the Android log. */
public final class Logger {
	public static void log(final String message, final Throwable error) {
		Log.w("Logger", message, error);
	}
}
