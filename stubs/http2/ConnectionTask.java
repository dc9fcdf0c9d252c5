package http2;

import java.io.IOException;

/** Stands in for an HTTP/2 connection's named writer task; kind 0 writes a ping, under the thread name it is given. */
public final class ConnectionTask implements Runnable {
	private final Http2Connection connection;
	private final String name;
	private final int kind;

	public ConnectionTask(final Http2Connection connection, final String format, final Object[] args, final int kind) {
		this.connection = connection;
		this.name = String.format(format, args);
		this.kind = kind;
	}

	@Override
	public void run() {
		final Thread thread = Thread.currentThread();
		final String oldName = thread.getName();
		thread.setName(name);
		try {
			if (kind == 0) {
				connection.writePing();
			}
		} catch (final IOException ignored) {
		} finally {
			thread.setName(oldName);
		}
	}
}
