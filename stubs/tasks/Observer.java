package tasks;

/** Stands in for a task's success listener. */
public interface Observer {
	void signal(Object event);
}
