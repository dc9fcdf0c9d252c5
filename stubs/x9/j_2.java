package x9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for kotlinx.coroutines' internal LockFreeLinkedListNode: a node of a ring; a removed node's
 * successor link is a {@link q_2}. C updates the successor link, E the node's cached removed marker.
 */
public class j_2 {
	public static final AtomicReferenceFieldUpdater<j_2, Object> C =
			AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "next");
	public static final AtomicReferenceFieldUpdater<j_2, q_2> E =
			AtomicReferenceFieldUpdater.newUpdater(j_2.class, q_2.class, "removedRef");

	private volatile Object next = this;
	private volatile q_2 removedRef;

	/** The successor link: the next node, this node when not in a ring, or a q_2 once removed. */
	public final Object i() {
		return next;
	}

	/** Unlinks the removed nodes that follow live nodes, walking the ring from this node. */
	public final void g() {
		j_2 node = this;
		do {
			Object successor = node.next;
			while (successor instanceof j_2 && ((j_2) successor).next instanceof q_2) {
				successor = ((q_2) ((j_2) successor).next).a;
			}
			if (!(successor instanceof j_2) || !C.compareAndSet(node, node.next, successor)) {
				return;
			}
			node = (j_2) successor;
		} while (node != this);
	}
}
