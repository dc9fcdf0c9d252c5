package measurement;

import java.util.HashMap;

/** Stands in for the measurement engine's settings: long values by key, 0 when unset. */
public class Keys extends HashMap<String, Long> {
	public static final String EXPIRATION = "expiration";

	public long getLong(final String appId, final String key) {
		final Long v = get(key);
		return v == null ? 0L : v;
	}
}
