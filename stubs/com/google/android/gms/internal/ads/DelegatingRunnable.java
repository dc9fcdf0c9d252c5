package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's merged runnables: kind 6 runs the pending ad work, kind 7 runs the
 * future's task (nothing when it has already run).
 */
public final class DelegatingRunnable implements Runnable {
    private final Runnable work;

    public DelegatingRunnable(Object owner, int kind, Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
