/*
 * Bundles three timeout reactions into one watchdog subclass. The kind field decides which type
 * target is cast to, so kind and target must match or the casts in timedOut fail.
 * newTimeoutException supplies a SocketTimeoutException for kinds 1 and 2 and defers to the base
 * class for any other kind. throwIfExpired calls exit and, when exit reports expiry, throws that
 * exception unchecked.
 */
package app.net.connection;

import http2.ConnectionTask;
import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Stream;

import stream.StreamLogging;
import stream.TimeoutWatchdog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

/**
 * Timeout whose reaction depends on {@code kind}: 0 cancels a stream allocation,
 * 1 cancels an HTTP/2 stream and pings its connection, anything else closes a socket.
 */
public final class ConnectionTimeout extends TimeoutWatchdog {
    public final int kind;
    public final Object target;

    public ConnectionTimeout(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final InterruptedIOException newTimeoutException(IOException cause) {
        // Kinds 1 and 2 build the same SocketTimeoutException and attach cause only when one is
        // given; kind 0 and unknown kinds use the base class exception.
        switch (kind) {
            case 1: {
                SocketTimeoutException e = new SocketTimeoutException("timeout");
                if (cause != null) {
                    e.initCause(cause);
                }
                return e;
            }
            case 2: {
                SocketTimeoutException e = new SocketTimeoutException("timeout");
                if (cause != null) {
                    e.initCause(cause);
                }
                return e;
            }
            default:
                return super.newTimeoutException(cause);
        }
    }

    @Override
    public final void timedOut() {
        switch (kind) {
            case 0:
                ((StreamAllocation) target).cancel();
                break;

            case 1: {
                Http2Stream stream = (Http2Stream) target;
                // The stream is cancelled first; the counters are then read and updated under the
                // connection's monitor.
                stream.closeWithError(ErrorCode.CANCEL);
                Http2Connection connection = stream.connection;
                synchronized (connection) {
                    long received = connection.pongsReceived;
                    long sent = connection.pingsSent;
                    // With pingsSent 3 and pongsReceived 2, the method returns and sends no second
                    // ping; with both at 3, pingsSent becomes 4 and a ping is queued.
                    if (received < sent) {
                        return; // A ping is still awaiting its pong.
                    }
                    connection.pingsSent = sent + 1;
                    // The matching pong is expected within one second (1,000,000,000 ns) of now.
                    connection.pongDeadlineNanos = System.nanoTime() + 1000000000L;
                }
                // The ping task is submitted outside the lock; if the executor rejects it, the
                // exception is ignored and pingsSent keeps its new value.
                try {
                    connection.writerExecutor.execute(new ConnectionTask(
                            connection, "OkHttp %s ping", new Object[]{connection.connectionName}, 0));
                } catch (RejectedExecutionException ignored) {
                }
                break;
            }

            default:
                Socket socket = (Socket) target;
                try {
                    socket.close();
                } catch (Exception e) {
                    StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                } catch (AssertionError e) {
                    // An AssertionError is logged and absorbed only when it has a cause and a
                    // message containing "getsockname failed"; every other AssertionError is
                    // rethrown.
                    if (e.getCause() == null || e.getMessage() == null
                            || !e.getMessage().contains("getsockname failed")) {
                        throw e;
                    }
                    StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                }
                break;
        }
    }

    public final void throwIfExpired() {
        if (exit()) {
            // The exception may be checked, so it is thrown through sneakyThrow and needs no
            // throws clause.
            throw sneakyThrow(newTimeoutException(null));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
