package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's task hand-off interface. */
public interface TaskHandOff {
	void handOff(HandedOffTask task);
}
