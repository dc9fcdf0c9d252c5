package x9;

/** Stands in for kotlinx.coroutines' internal Removed marker: a removed node's successor link. */
public final class q_2 {
	public final j_2 a;

	public q_2(final j_2 ref) {
		a = ref;
	}
}
