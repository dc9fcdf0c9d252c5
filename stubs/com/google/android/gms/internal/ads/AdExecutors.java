package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's executors: BACKGROUND's submit runs a task on a background thread and
 * gives its future, DIRECT runs a task at once on the calling thread.
 */
public final class AdExecutors {
    public static final AdExecutors BACKGROUND = new AdExecutors();
    public static final Executor DIRECT = Runnable::run;

    private AdExecutors() {
    }

    public d7.ListenableFutureTask submit(Runnable task) {
        d7.ListenableFutureTask future = new d7.ListenableFutureTask(task);
        Thread thread = new Thread(future, "ads-background");
        thread.setDaemon(true);
        thread.start();
        return future;
    }
}
