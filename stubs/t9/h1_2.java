package t9;

import x9.LockFreeLinkedListNode;

/** Stands in for kotlinx.coroutines' internal NodeList: an active job state that is the head of its handler ring. */
public class h1_2 extends LockFreeLinkedListNode implements s0_2 {
	@Override
	public boolean b() {
		return true;
	}

	@Override
	public h1_2 f() {
		return this;
	}
}
