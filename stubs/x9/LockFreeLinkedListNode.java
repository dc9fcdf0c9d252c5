package x9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for kotlinx.coroutines' internal LockFreeLinkedListNode: a node of a ring; a removed node's
 * successor link is a {@link Removed}. NEXT updates the successor link, REMOVED_REF the node's cached removed marker.
 */
public class LockFreeLinkedListNode {
	public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> NEXT =
			AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "next");
	public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Removed> REMOVED_REF =
			AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Removed.class, "removedRef");

	private volatile Object next = this;
	private volatile Removed removedRef;

	/** The successor link: the next node, this node when not in a ring, or a Removed once removed. */
	public final Object getNext() {
		return next;
	}

	/** Unlinks the removed nodes that follow live nodes, walking the ring from this node. */
	public final void unlinkRemovedSuccessors() {
		LockFreeLinkedListNode node = this;
		do {
			Object successor = node.next;
			while (successor instanceof LockFreeLinkedListNode && ((LockFreeLinkedListNode) successor).next instanceof Removed) {
				successor = ((Removed) ((LockFreeLinkedListNode) successor).next).ref;
			}
			if (!(successor instanceof LockFreeLinkedListNode) || !NEXT.compareAndSet(node, node.next, successor)) {
				return;
			}
			node = (LockFreeLinkedListNode) successor;
		} while (node != this);
	}
}
