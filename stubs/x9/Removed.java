package x9;

/** Stands in for kotlinx.coroutines' internal Removed marker: a removed node's successor link. */
public final class Removed {
	public final LockFreeLinkedListNode ref;

	public Removed(final LockFreeLinkedListNode ref) {
		this.ref = ref;
	}
}
