package t9;

/** Stands in for kotlinx.coroutines' internal job constants and debug strings (only those called). */
public final class JobConstants {
	/** The state of an active job with no handlers. */
	public static final Incomplete EMPTY_ACTIVE = new Incomplete() {
		@Override
		public boolean isActive() {
			return true;
		}

		@Override
		public NodeList getList() {
			return null;
		}
	};

	private JobConstants() {
	}

	/** An object's identity hash in hex. */
	public static String hexAddress(final Object o) {
		return Integer.toHexString(System.identityHashCode(o));
	}
}
