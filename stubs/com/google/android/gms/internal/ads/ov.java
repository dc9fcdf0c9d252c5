package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's executors: a runs a task on a background thread and gives its future,
 * f runs a task at once on the calling thread.
 */
public final class ov {
    public static final ov a = new ov();
    public static final Executor f = Runnable::run;

    private ov() {
    }

    public d7.ListenableFutureTask a(Runnable task) {
        d7.ListenableFutureTask future = new d7.ListenableFutureTask(task);
        Thread thread = new Thread(future, "ads-background");
        thread.setDaemon(true);
        thread.start();
        return future;
    }
}
