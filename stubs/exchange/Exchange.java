package exchange;

import app.net.connection.PooledConnection;

/** Stands in for an HTTP client's exchange: one request and response carried by a codec over a pooled connection. */
public final class Exchange {
	public final Object codec;
	private final PooledConnection connection;

	public Exchange(final Object codec, final PooledConnection connection) {
		this.codec = codec;
		this.connection = connection;
	}

	public PooledConnection connection() {
		return connection;
	}
}
