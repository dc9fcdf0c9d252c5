package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's background executor service: tasks run on the executor it is given. */
public final class nv extends i71 {
	private final Executor executor;

	public nv(final Executor executor) {
		this.executor = executor;
	}

	@Override
	public void execute(final Runnable command) {
		executor.execute(command);
	}
}
