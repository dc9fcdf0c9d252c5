/*
 * Tracks one call's use of a pooled connection and its current exchange, with every mutable field
 * guarded by the connectionPool monitor. An exchange reports progress through streamFinished, and
 * the call ends through finish. Both paths lead into releaseConnectionIfDone, which detaches from
 * the connection once no exchange remains and the allocation is released or forced. cancel can
 * arrive from another thread, including this object's own kind-0 timeout, and does its closing
 * outside the lock.
 */
package app.net.connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import client.Call;
import client.ClientCall;
import client.EventListener;
import client.HttpClient;
import client.Route;
import codec.ExchangeCodec;
import exchange.Exchange;
import util.Util;

public final class StreamAllocation {

    public final HttpClient client;
    public final ConnectionPool connectionPool;
    public final Call routeSelector;
    public final EventListener eventListener;
    /**
     * Kind 0: when this timeout fires it calls cancel on this allocation.
     */
    public final ConnectionTimeout timeout = new ConnectionTimeout(0, this);

    public ConnectionFinder reusableConnection;

    public Object callStackTrace;

    public Route route;

    public Exchange codec;

    public PooledConnection connection;

    public boolean released;

    public boolean canceled;

    public boolean timeoutExitedEarly;

    public boolean requestDone;
    public boolean responseDone;


    public StreamAllocation(HttpClient client, ClientCall address) {
        this.client = client;
        // The pool's delegate is cast to ConnectionPool, and its monitor guards all of this
        // object's state.
        this.connectionPool = (ConnectionPool) client.connectionPool.delegate;
        this.routeSelector = address;
        this.eventListener = (EventListener) client.eventListenerFactory.listener;
        timeout.setTimeout(0, TimeUnit.MILLISECONDS);
    }

    public final void cancel() {
        Exchange exchange;
        PooledConnection connectionToCancel;
        synchronized (connectionPool) {
            canceled = true;
            exchange = this.codec;
            ConnectionFinder finder = reusableConnection;
            // A connection the finder is still establishing takes precedence; otherwise the
            // connection already attached is used.
            if (finder == null || (connectionToCancel = finder.connectingConnection) == null) {
                connectionToCancel = connection;
            }
        }
        // Cancelling happens after the lock is released: an active exchange has its codec
        // cancelled, and only without one is the chosen connection's raw socket closed.
        if (exchange != null) {
            ((ExchangeCodec) exchange.codec).cancel();
        } else if (connectionToCancel != null) {
            Util.closeQuietly(connectionToCancel.rawSocket);
        }
    }

    public final void discardCodec() {
        synchronized (connectionPool) {
            // Clearing the codec after release counts as an illegal state.
            if (released) {
                throw new IllegalStateException();
            }
            codec = null;
        }
    }

    public final IOException streamFinished(Exchange exchange, boolean requestFinished, boolean responseFinished, IOException e) {
        boolean release;
        synchronized (connectionPool) {
            Exchange current = this.codec;
            // A report from an exchange that is no longer current changes nothing, and e is
            // returned as is.
            if (exchange != current) {
                return e;
            }
            release = true;
            boolean changed;
            // changed is true only when this call newly marks the request or the response done, so
            // repeated reports are not counted twice.
            if (requestFinished) {
                changed = !requestDone;
                requestDone = true;
            } else {
                changed = false;
            }
            if (responseFinished) {
                if (!responseDone) {
                    changed = true;
                }
                responseDone = true;
            }
            // When the request and the response are reported in separate calls, the second call
            // completes the pair, adds one to successCount and clears the codec; a later duplicate
            // report finds changed false and releases nothing.
            if (requestDone && responseDone && changed) {
                current.connection().successCount++;
                this.codec = null;
            } else {
                release = false;
            }
        }
        return release ? releaseConnectionIfDone(e, false) : e;
    }

    public final boolean isCanceled() {
        synchronized (connectionPool) {
            return canceled;
        }
    }

    public final IOException releaseConnectionIfDone(IOException e, boolean force) {
        PooledConnection releasedConnection;
        Socket toClose;
        boolean callDone;
        synchronized (connectionPool) {
            // A forced release requires that no exchange is active.
            if (force && codec != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            releasedConnection = connection;
            // The connection is detached only when one is attached, no exchange is active and
            // either force or released is set; releaseConnection may hand back a socket to close.
            toClose = releasedConnection != null && codec == null && (force || released) ? releaseConnection() : null;
            // A connection still attached was not released, so it is not treated as released
            // below.
            if (connection != null) {
                releasedConnection = null;
            }
            callDone = released && codec == null;
        }
        // An evicted socket is closed outside the pool lock.
        Util.closeQuietly(toClose);
        if (releasedConnection != null) {
            eventListener.getClass();
        }
        if (callDone) {
            // Once the call is done, the timeout is exited unless it already exited early; if it
            // had expired, e is wrapped as the cause of a new InterruptedIOException("timeout").
            if (!timeoutExitedEarly && timeout.exit()) {
                InterruptedIOException timeoutException = new InterruptedIOException("timeout");
                if (e != null) {
                    timeoutException.initCause(e);
                }
                e = timeoutException;
            }
            eventListener.getClass();
        }
        return e;
    }

    public final IOException finish(IOException e) {
        synchronized (connectionPool) {
            // released is set first so that the release check sees the call as finished.
            released = true;
        }
        return releaseConnectionIfDone(e, false);
    }

    /**
     * Detaches this allocation from its connection. Returns the socket to close when the
     * now idle connection is evicted from the pool, otherwise null.
     */
    public final Socket releaseConnection() {
        // The caller must hold the connectionPool lock and have a non-null connection; the loop
        // searches linearly for the reference whose referent is this allocation.
        int index = -1;
        for (int i = 0, size = connection.allocations.size(); i < size; i++) {
            if (((Reference) connection.allocations.get(i)).get() == this) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalStateException();
        }
        PooledConnection releasing = connection;
        releasing.allocations.remove(index);
        connection = null;
        if (releasing.allocations.isEmpty()) {
            // When the last allocation leaves, the connection records when it became idle.
            releasing.idleAtNanos = System.nanoTime();
            ConnectionPool pool = connectionPool;
            // A connection marked noNewStreams, or any connection when the pool keeps zero idle
            // connections, is removed from the pool and its socket is returned for closing.
            if (releasing.noNewStreams || pool.maxIdleConnections == 0) {
                pool.connections.remove(releasing);
                return releasing.socket;
            }
            // Otherwise the connection stays pooled, and threads waiting on the pool monitor are
            // woken.
            pool.notifyAll();
        }
        return null;
    }
}
