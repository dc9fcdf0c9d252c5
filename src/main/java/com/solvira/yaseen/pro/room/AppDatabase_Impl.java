/*
 * Implements the Room database by building its SQLite open helper around a delegate, tracking
 * changes to HistoryTable, and handing out one lazily created MultiTypeHolder that may be
 * requested from any thread. The delegate gets this instance and reports back through onOpened,
 * which stores the open database and starts change tracking.
 */
package com.solvira.yaseen.pro.room;

import android.content.Context;

import app.util.MultiTypeHolder;

import j2.FavouritesOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    public volatile MultiTypeHolder _historyDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both shadow-table and view maps are empty, so HistoryTable is the only table whose
        // writes notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "HistoryTable");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are schema identity hashes that Room compares with the one stored in the
        // database when it opens.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new FavouritesOpenHelperDelegate(this, 1, 1), "486eec47ca23a9c90d0837ae16eb1349",
                "84a603eee1e3a93e2bec2f7dbe16f1b5");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The false flags keep the file in the normal databases directory and disallow data loss
        // during recovery.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        // Building through the configured factory lets the database builder choose the SQLite
        // implementation.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations are declared, so this list and the spec set below are empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // MultiTypeHolder is registered with an empty list, meaning it needs no type converters.
        hashMap.put(MultiTypeHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final MultiTypeHolder historyDao() {
        MultiTypeHolder historyDao;
        // Double-checked locking: the volatile field lets this unlocked read return a fully built
        // instance, and the null check inside the lock stops two racing threads from each creating
        // one.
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

    // Room requires it; the app never clears its tables.
    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `HistoryTable`");
    }

    // Called by the open helper's delegate (j2.FavouritesOpenHelperDelegate) once the database is open: Room's open
    // database field and tracker set-up are reachable only from the database class.
    public final void onOpened(SupportSQLiteDatabase db) {
        // Room's base class reads the stored database handle, and the tracker is then set up on
        // that same handle.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
