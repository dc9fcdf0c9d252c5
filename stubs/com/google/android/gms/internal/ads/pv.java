package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stands in for the ads SDK's task runner (only the members called here): c runs a handed task at once,
 * a runs a task on the given executor.
 */
public class pv {
	public void c(final HandedOffTask task) {
		task.run();
	}

	public void a(final Runnable task, final Executor executor) {
		executor.execute(task);
	}
}
