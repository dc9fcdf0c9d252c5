package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's listening executor service interface. */
public interface ListeningExecutorService extends Executor {
}
