package t9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stands in for kotlinx.coroutines' JobSupport state (internal there): C updates it, r() reads it. */
public class f1_2 {
	public static final AtomicReferenceFieldUpdater<f1_2, Object> C =
			AtomicReferenceFieldUpdater.newUpdater(f1_2.class, Object.class, "state");

	private volatile Object state = z_2.q;

	public final Object r() {
		return state;
	}
}
