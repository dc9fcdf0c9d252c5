package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's task hand-off interface. */
public interface a9_2 {
	void g(c9_2 task);
}
