package stream;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for an I/O library's asynchronous timeout: a timeout above zero arms a watchdog thread that
 * calls {@link #timedOut()} when it elapses; {@link #exit()} disarms it and tells whether it fired.
 */
public abstract class TimeoutWatchdog {
	private static final Timer WATCHDOG = new Timer("TimeoutWatchdog", true);

	private TimerTask pending;
	private boolean fired;

	public final synchronized TimeoutWatchdog setTimeout(final long timeout, final TimeUnit unit) {
		if (pending != null) {
			pending.cancel();
			pending = null;
		}
		if (timeout > 0) {
			pending = new TimerTask() {
				@Override
				public void run() {
					synchronized (TimeoutWatchdog.this) {
						if (pending != this) {
							return;
						}
						pending = null;
						fired = true;
					}
					timedOut();
				}
			};
			WATCHDOG.schedule(pending, Math.max(1, unit.toMillis(timeout)));
		}
		return this;
	}

	public final synchronized boolean exit() {
		if (pending != null) {
			pending.cancel();
			pending = null;
		}
		final boolean result = fired;
		fired = false;
		return result;
	}

	public InterruptedIOException newTimeoutException(final IOException cause) {
		final InterruptedIOException e = new InterruptedIOException("timeout");
		if (cause != null) {
			e.initCause(cause);
		}
		return e;
	}

	public void timedOut() {
	}
}
