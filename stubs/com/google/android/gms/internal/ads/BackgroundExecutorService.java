package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's background executor service: tasks run on the executor it is given. */
public final class BackgroundExecutorService extends AbstractListeningExecutorService {
	private final Executor executor;

	public BackgroundExecutorService(final Executor executor) {
		this.executor = executor;
	}

	@Override
	public void execute(final Runnable command) {
		executor.execute(command);
	}
}
