package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/** Stands in for the ads SDK's merged task class; kind 7 (the only one used here) yields the signal source it was made for. */
public final class MergedTask implements Callable<Object> {
	private final Object target;

	public MergedTask(final int kind, final Object target) {
		this.target = target;
	}

	@Override
	public Object call() {
		return target;
	}
}
