package com.solvira.yaseen.pro.room;

import android.content.Context;

import app.util.MultiTypeHolder;

import j2.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r8.g_2;

import t1.d_2;
import t1.e0_2;
import t1.o_2;

import x1.f_2;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    public volatile MultiTypeHolder _historyDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final o_2 d() {
        // Tracks only the HistoryTable table, with no shadow tables or views.
        return new o_2(this, new HashMap(0), new HashMap(0), "HistoryTable");
    }

    @Override
    public final f_2 e(d_2 config) {
        // The two hash strings identify the schema; they must change together with any table
        // change, or opening an existing database will fail validation.
        e0_2 openHelperCallback = new e0_2(config, new l_2(this, 1, 1), "486eec47ca23a9c90d0837ae16eb1349",
                "84a603eee1e3a93e2bec2f7dbe16f1b5");
        Context context = config.a;
        g_2.m(context, "context");
        x1.d_2 helperConfig = new x1.d_2(context, config.b, openHelperCallback, false);
        return config.c.b(helperConfig);
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set i() {
        return new HashSet();
    }

    @Override
    public final Map j() {
        HashMap hashMap = new HashMap();
        // The DAO type is registered with an empty list of type converters.
        hashMap.put(MultiTypeHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final MultiTypeHolder historyDao() {
        MultiTypeHolder historyDao;
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // holder, and the lock ensures only one instance is ever created.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new MultiTypeHolder(this, 0);
            }
            historyDao = this._historyDao;
        }
        return historyDao;
    }
}
