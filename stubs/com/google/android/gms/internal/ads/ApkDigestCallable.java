package com.google.android.gms.internal.ads;

import android.content.Context;

import app.util.MultiTypeHolder;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's merged callables: kind 0 computes the package digest for its holder's context. */
public final class ApkDigestCallable implements Callable<String> {
    private final Context context;

    public ApkDigestCallable(MultiTypeHolder holder, int kind, Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        return MultiTypeHolder.getApkDigest(context);
    }
}
