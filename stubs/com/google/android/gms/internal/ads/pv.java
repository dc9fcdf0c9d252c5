package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's task runner (only the members called here): a runs a task on the given executor. */
public class pv {
    public void a(Runnable task, Executor executor) {
        executor.execute(task);
    }
}
