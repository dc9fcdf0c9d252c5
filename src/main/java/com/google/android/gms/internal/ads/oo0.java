package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import future.AsyncResult;

public final class oo0 implements is0 {
    public final i81 a;
    public final Context b;
    public final ov0 c;
    public final ViewGroup d;

    public oo0(nv service, Context context, ov0 options, ViewGroup container) {
        this.a = service;
        this.b = context;
        this.c = options;
        this.d = container;
    }

    @Override
    public final int c() {
        return 3;
    }

    @Override
    public final AsyncResult d() {
        fi.a(this.b);
        return ((i71) this.a).b(new zb(7, this));
    }
}
