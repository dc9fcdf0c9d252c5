package t9;

/** Stands in for kotlinx.coroutines' internal job constants and debug strings (only those called). */
public final class z_2 {
	/** The state of an active job with no handlers. */
	public static final Incomplete q = new Incomplete() {
		@Override
		public boolean isActive() {
			return true;
		}

		@Override
		public NodeList getList() {
			return null;
		}
	};

	private z_2() {
	}

	/** An object's identity hash in hex. */
	public static String l(final Object o) {
		return Integer.toHexString(System.identityHashCode(o));
	}
}
