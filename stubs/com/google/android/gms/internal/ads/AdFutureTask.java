package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for the ads SDK's future task: runs its callable once, its result waited for through get(). */
public final class AdFutureTask extends FutureTask<Object> {
    public AdFutureTask(Callable<?> callable) {
        super(callable::call);
    }
}
