package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's connection state: lock the lock, workScheduled whether the work is
 * scheduled, pendingWork the pending work.
 */
public final class ConnectionState {
    public final Object lock = new Object();
    public boolean workScheduled;
    public Object pendingWork;
}
