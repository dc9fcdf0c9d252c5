package tasks;

/** Stands in for a task's continuation, called with the finished task. */
public interface Notifier {
	Object handleResult(Response response);
}
