package com.google.android.gms.internal.ads;

import future.AsyncResult;

/** Stands in for the ads SDK's signal source: its kind, and the task that produces its signal. */
public interface SignalSource {
	int kind();

	AsyncResult produceSignal();
}
