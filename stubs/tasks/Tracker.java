package tasks;

/** Stands in for a task's cancellation listener. */
public interface Tracker {
	void release();
}
