package tasks;

/** Stands in for a task's completion source: it keeps the result or the exception it was completed with. */
public class Dispatcher {
	public Object result;
	public Exception exception;

	public void setResult(final Object result) {
		this.result = result;
	}

	public void setException(final Exception exception) {
		this.exception = exception;
	}
}
