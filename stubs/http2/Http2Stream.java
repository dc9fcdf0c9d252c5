package http2;

/** Stands in for an HTTP/2 stream: the connection carrying it and the error code it was closed with. */
public final class Http2Stream {
	public final Http2Connection connection;
	public ErrorCode errorCode;

	public Http2Stream(final Http2Connection connection) {
		this.connection = connection;
	}

	/** Closes the stream with an error code; only the first close counts. */
	public synchronized void closeWithError(final ErrorCode code) {
		// No RST_STREAM frame is sent here, as a real HTTP/2 stream sends one.
		if (errorCode == null) {
			errorCode = code;
		}
	}
}
