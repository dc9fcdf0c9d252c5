package measurement;

/** Stands in for the measurement engine's worker: calls must come from its thread. */
public class Flow {
	public final Thread thread;

	public Flow(final Thread thread) {
		this.thread = thread;
	}

	public void assertOnThread() {
		if (Thread.currentThread() != thread) {
			throw new IllegalStateException("Call expected from worker thread");
		}
	}
}
