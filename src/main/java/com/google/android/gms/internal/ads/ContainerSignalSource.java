/*
 * Supplies one ad signal asynchronously. produceSignal makes sure the ads flag definitions are set
 * up for the context, then submits a task built around this source to the executor and returns its
 * pending result at once.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import future.AsyncResult;

public final class ContainerSignalSource implements SignalSource {
    public final ListeningExecutorService executor;
    public final Context context;
    public final AdRequestOptions options;
    public final ViewGroup container;

    public ContainerSignalSource(BackgroundExecutorService service, Context context, AdRequestOptions options, ViewGroup container) {
        this.executor = service;
        this.context = context;
        this.options = options;
        this.container = container;
    }

    @Override
    public final int kind() {
        // The same constant for every instance.
        return 3;
    }

    @Override
    public final AsyncResult produceSignal() {
        // Runs on the caller's thread, before the task is queued.
        AdsFlagDefinitions.initialize(this.context);
        // The cast requires the executor passed in to be an AbstractListeningExecutorService, or a
        // ClassCastException follows.
        return ((AbstractListeningExecutorService) this.executor).submit(new MergedTask(7, this));
    }
}
