package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's task runner (only the members called here): a handed task runs at once. */
public class pv {
	public void c(final c9_2 task) {
		task.run();
	}
}
