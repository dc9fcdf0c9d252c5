package http2;

/** Stands in for HTTP/2's error codes (only CANCEL). */
public enum ErrorCode {
	CANCEL
}
