package tasks;

/** Stands in for a finished task: successful unless it carries an exception. */
public class Response {
	private final Object result;
	private final Exception exception;

	public Response(final Object result, final Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public Object getResult() {
		return result;
	}

	public Exception getException() {
		return exception;
	}
}
