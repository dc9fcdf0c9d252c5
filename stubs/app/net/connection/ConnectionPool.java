package app.net.connection;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stands in for an HTTP client's connection pool: the pooled connections and how many may stay idle. */
public final class ConnectionPool {
	public final int maxIdleConnections;
	public final Deque<PooledConnection> connections = new ArrayDeque<>();

	public ConnectionPool(final int maxIdleConnections) {
		this.maxIdleConnections = maxIdleConnections;
	}
}
