package app.net.connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for an HTTP client's pooled connection: its raw and application sockets, the allocations
 * using it, its count of finished streams and when it went idle.
 */
public final class PooledConnection {
	public final Socket rawSocket;
	public final Socket socket;
	public final List<Reference<StreamAllocation>> allocations = new ArrayList<>();
	public int successCount;
	public long idleAtNanos = Long.MAX_VALUE;
	public boolean noNewStreams;

	public PooledConnection(final Socket rawSocket, final Socket socket) {
		this.rawSocket = rawSocket;
		this.socket = socket;
	}
}
