package measurement;

import java.util.concurrent.atomic.AtomicLong;

/** Stands in for the measurement engine's stored session values. */
public class SessionState {
	public final AtomicLong lastFetchTime = new AtomicLong();
	public final Value lastParams = new Value();

	public static final class Value {
		public volatile String value;

		public void store(final String v) {
			value = v;
		}
	}
}
