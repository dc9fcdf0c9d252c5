/*
 * Exercises StreamAllocation and ConnectionTimeout against real loopback sockets. Helpers open
 * connected socket pairs and wire an allocation to a pooled connection by hand. Each test then
 * drives finish, cancel, streamFinished or a timeout and checks which sockets closed and what pool
 * and connection state is left. The sockets and the server socket are collected during each test
 * and closed after it.
 */
package app.net.connection;

import static org.junit.Assert.*;

import client.ClientCall;
import client.EventListener;
import client.HttpClient;
import codec.ExchangeCodec;
import exchange.Exchange;
import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Stream;
import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamAllocationTest {
	/**
	 * Holds both ends of every pair opened by socket(), so close() also shuts the accepted ends.
	 */
	private final List<Socket> sockets = new ArrayList<>();
	private ServerSocket server;

	/** A connected client socket on loopback. */
	private Socket socket() throws Exception {
		// Made once per test on first use; the backlog of 50 lets the client connect complete
		// before accept is called.
		if (server == null) server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Socket s = new Socket(server.getInetAddress(), server.getLocalPort());
		sockets.add(s);
		sockets.add(server.accept());
		return s;
	}

	@After public void close() throws Exception {
		for (Socket s : sockets) s.close();
		if (server != null) server.close();
	}

	/**
	 * Sets the three links a connection in use has: the pool's list, the connection's allocation
	 * list and the allocation's field. With null, the allocation holds nothing.
	 */
	private StreamAllocation allocation(ConnectionPool pool, PooledConnection connection) {
		StreamAllocation a = new StreamAllocation(new HttpClient(pool, new EventListener()), new ClientCall());
		if (connection != null) {
			pool.connections.add(connection);
			connection.allocations.add(new AllocationReference(a, null));
			a.connection = connection;
		}
		return a;
	}

	private static void waitClosed(Socket s) throws Exception {
		// Polls at most 200 times at 10 ms, about two seconds, and returns quietly on time-out so
		// the next assertion reports the failure.
		for (int i = 0; i < 200 && !s.isClosed(); i++) Thread.sleep(10);
	}

	/** Finishing the last allocation evicts the idle connection when the pool keeps none, else keeps it pooled. */
	@Test public void releaseEvictsOrKeepsIdleConnection() throws Exception {
		ConnectionPool none = new ConnectionPool(0);
		PooledConnection evicted = new PooledConnection(socket(), socket());
		// A pool of size zero keeps no idle connection, so finishing the only allocation closes
		// and drops it, yet it still stamps an idle time.
		assertNull(allocation(none, evicted).finish(null));
		assertTrue(evicted.socket.isClosed());
		assertTrue(none.connections.isEmpty());
		assertNotEquals(Long.MAX_VALUE, evicted.idleAtNanos);

		ConnectionPool five = new ConnectionPool(5);
		PooledConnection kept = new PooledConnection(socket(), socket());
		StreamAllocation shared = allocation(five, kept);
		StreamAllocation last = allocation(five, null);
		kept.allocations.add(new AllocationReference(last, null));
		last.connection = kept;
		// kept still has last attached, so it stays in use and its idle time stays at
		// Long.MAX_VALUE.
		shared.finish(null);
		assertEquals(Long.MAX_VALUE, kept.idleAtNanos);
		last.finish(null);
		assertFalse(kept.socket.isClosed());
		assertTrue(five.connections.contains(kept));
		assertTrue(kept.allocations.isEmpty());
		assertNull(last.connection);
	}

	/** Cancel closes the codec's socket if a stream is open, else the connecting or current connection's raw socket. */
	@Test public void cancelClosesCodecOrRawSocket() throws Exception {
		ConnectionPool pool = new ConnectionPool(5);
		PooledConnection connection = new PooledConnection(socket(), socket());
		StreamAllocation withCodec = allocation(pool, connection);
		ExchangeCodec codec = new ExchangeCodec(socket());
		withCodec.codec = new Exchange(codec, connection);
		withCodec.cancel();
		assertTrue(withCodec.isCanceled());
		assertTrue(codec.socket.isClosed());
		assertFalse(connection.rawSocket.isClosed());

		StreamAllocation connecting = allocation(pool, connection);
		// connection is shared with the allocations above; only the finder's connecting connection
		// may close here.
		connecting.reusableConnection = new ConnectionFinder();
		PooledConnection other = new PooledConnection(socket(), socket());
		connecting.reusableConnection.connectingConnection = other;
		connecting.cancel();
		assertTrue(other.rawSocket.isClosed());
		assertFalse(connection.rawSocket.isClosed());

		// With neither codec nor finder set, only the raw socket closes and the connection's other
		// socket stays open.
		allocation(pool, connection).cancel();
		assertTrue(connection.rawSocket.isClosed());
		assertFalse(connection.socket.isClosed());
	}

	/** Success counts once both halves are done; the released call then gives up its connection. */
	@Test public void finishedStreamCountsSuccess() throws Exception {
		ConnectionPool pool = new ConnectionPool(0);
		PooledConnection connection = new PooledConnection(socket(), socket());
		StreamAllocation a = allocation(pool, connection);
		Exchange exchange = new Exchange(new ExchangeCodec(socket()), connection);
		a.codec = exchange;
		InterruptedIOException e = new InterruptedIOException();
		// An exchange other than the allocation's current codec hands the passed exception back
		// unchanged and counts nothing.
		assertSame(e, a.streamFinished(new Exchange(null, connection), true, true, e));
		a.streamFinished(exchange, true, false, null);
		// Repeating the first half does not count twice: the count stays 0 and the codec is kept.
		a.streamFinished(exchange, true, false, null);
		assertEquals(0, connection.successCount);
		assertSame(exchange, a.codec);
		// With the codec still open, finish returns no error and leaves the socket open even
		// though the pool keeps none.
		assertNull(a.finish(null));
		assertFalse(connection.socket.isClosed());
		// The second half completes the stream: one success is counted, codec and connection are
		// cleared, and the zero-size pool closes the socket.
		a.streamFinished(exchange, false, true, null);
		assertEquals(1, connection.successCount);
		assertNull(a.codec);
		assertNull(a.connection);
		assertTrue(connection.socket.isClosed());
	}

	/** Kind 0 cancels its allocation when it fires, and the finished call then reports the timeout. */
	@Test public void timeoutCancelsAllocation() throws Exception {
		StreamAllocation a = allocation(new ConnectionPool(5), new PooledConnection(socket(), socket()));
		PooledConnection connection = a.connection;
		// After 20 ms the allocation's own timeout fires and cancels, which closes the raw socket.
		a.timeout.setTimeout(20, TimeUnit.MILLISECONDS);
		waitClosed(connection.rawSocket);
		assertTrue(a.isCanceled());
		assertTrue(connection.rawSocket.isClosed());
		// finish reports the fired timeout as an exception with the message timeout.
		assertEquals("timeout", a.finish(null).getMessage());
	}

	/** Kind 1 cancels the HTTP/2 stream and sends one ping until its pong comes. */
	@Test public void timeoutCancelsHttp2StreamAndPings() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Runnable::run runs the connection's work on this thread, so the ping is already in out
		// when the asserts run.
		Http2Connection connection = new Http2Connection("c1", Runnable::run, out);
		Http2Stream stream = new Http2Stream(connection);
		new ConnectionTimeout(1, stream).timedOut();
		assertEquals(ErrorCode.CANCEL, stream.errorCode);
		assertEquals(1, connection.pingsSent);
		assertTrue(connection.pongDeadlineNanos > System.nanoTime());
		// 17 bytes is one HTTP/2 frame: a nine-byte header plus an eight-byte ping payload. Byte 3
		// is the header's frame-type field.
		assertEquals(17, out.size());
		assertEquals(6, out.toByteArray()[3]);
		// A second stream that times out while the pong is still awaited sends no further ping.
		new ConnectionTimeout(1, new Http2Stream(connection)).timedOut();
		assertEquals(1, connection.pingsSent);
		assertEquals(17, out.size());
	}

	/** Kind 2 closes its socket when it fires; throwIfExpired then throws a socket timeout. */
	@Test public void timeoutClosesSocket() throws Exception {
		Socket s = socket();
		ConnectionTimeout timeout = new ConnectionTimeout(2, s);
		// This must not throw before any timeout has been set or fired.
		timeout.throwIfExpired();
		timeout.setTimeout(20, TimeUnit.MILLISECONDS);
		waitClosed(s);
		assertTrue(s.isClosed());
		assertThrows(SocketTimeoutException.class, timeout::throwIfExpired);
	}
}
