package stream;

import java.util.logging.Logger;

/** Stands in for an I/O library's logger. */
public final class StreamLogging {
	public static final Logger logger = Logger.getLogger(StreamLogging.class.getName());

	private StreamLogging() {
	}
}
