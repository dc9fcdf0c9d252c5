package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import future.AsyncResult;

/** Stands in for the ads SDK's listening executor base: a submitted task runs on the executor, its result an AsyncResult. */
public abstract class AbstractListeningExecutorService implements ListeningExecutorService {
	public final AsyncResult submit(final Callable<?> task) {
		final AsyncResult result = new AsyncResult(task);
		execute(result);
		return result;
	}
}
