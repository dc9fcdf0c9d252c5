package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stands in for the ads SDK's task runner (only the members called here): run runs a handed task at once,
 * runOn runs a task on the given executor.
 */
public class TaskRunner {
	public void run(final HandedOffTask task) {
		task.run();
	}

	public void runOn(final Runnable task, final Executor executor) {
		executor.execute(task);
	}
}
