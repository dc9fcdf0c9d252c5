package measurement;

import java.time.Clock;

/** Stands in for the measurement engine: its components, settings, clock and restriction flag. */
public class Engine {
	public SessionState sessionState;
	public Keys config;
	public Clock clock;
	public Flow flow;
	public Options options;
	public boolean restricted;

	public boolean isRestricted() {
		return restricted;
	}

	/** A component that was never created cannot be used. */
	public static void ensureReady(final Object component) {
		if (component == null) {
			throw new IllegalStateException("Component not created");
		}
	}

	public static void ensureInitialized(final Object component) {
		ensureReady(component);
	}
}
