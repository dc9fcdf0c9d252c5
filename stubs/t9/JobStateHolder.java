package t9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stands in for kotlinx.coroutines' JobSupport state (internal there): STATE updates it, getState() reads it. */
public class JobStateHolder {
	public static final AtomicReferenceFieldUpdater<JobStateHolder, Object> STATE =
			AtomicReferenceFieldUpdater.newUpdater(JobStateHolder.class, Object.class, "state");

	/**
	 * Always starts active; kotlinx.coroutines starts non-active jobs as EMPTY_NEW.
	 */
	private volatile Object state = JobConstants.EMPTY_ACTIVE;

	public final Object getState() {
		return state;
	}
}
