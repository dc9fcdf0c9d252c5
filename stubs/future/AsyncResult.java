package future;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stands in for a listenable future: the result of a task handed to an executor. */
public final class AsyncResult extends FutureTask<Object> {
	@SuppressWarnings("unchecked")
	public AsyncResult(final Callable<?> task) {
		super((Callable<Object>) task);
	}
}
