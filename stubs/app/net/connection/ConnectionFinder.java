package app.net.connection;

/** Stands in for an HTTP client's connection finder: the connection it is connecting now, if any. */
public final class ConnectionFinder {
	public volatile PooledConnection connectingConnection;
}
