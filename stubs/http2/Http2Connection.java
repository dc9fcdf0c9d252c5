package http2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stands in for an HTTP/2 connection: its name, the executor that writes its frames to the output, and the
 * counts of pings sent and pongs received with the deadline for the awaited pong.
 */
public final class Http2Connection {
	public final String connectionName;
	public final Executor writerExecutor;
	public final OutputStream out;
	public long pingsSent;
	public long pongsReceived;
	public long pongDeadlineNanos;

	public Http2Connection(final String connectionName, final Executor writerExecutor, final OutputStream out) {
		this.connectionName = connectionName;
		this.writerExecutor = writerExecutor;
		this.out = out;
	}

	/** Writes a PING frame: length 8, type 6, no flags, stream 0, then 8 payload bytes. */
	synchronized void writePing() throws IOException {
		out.write(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0});
		out.write(new byte[8]);
		out.flush();
	}
}
