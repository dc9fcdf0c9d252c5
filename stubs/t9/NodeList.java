package t9;

import x9.LockFreeLinkedListNode;

/** Stands in for kotlinx.coroutines' internal NodeList: an active job state that is the head of its handler ring. */
public class NodeList extends LockFreeLinkedListNode implements Incomplete {
	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public NodeList getList() {
		return this;
	}
}
