package t9;

/** Stands in for kotlinx.coroutines' internal job constants and debug strings (only those called). */
public final class z_2 {
	/** The state of an active job with no handlers. */
	public static final s0_2 q = new s0_2() {
		@Override
		public boolean b() {
			return true;
		}

		@Override
		public h1_2 f() {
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
