/*
 * Builds the app's one Room database when the process starts and keeps it in a static field. The
 * field stays null until onCreate runs.
 */
package com.solvira.yaseen.pro.room;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

public final class MyApplicationClass extends Application {
    public static AppDatabase database;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "FavouriteDatabase.db");
        // Without this, Room throws when a query runs on the main thread.
        builder.allowMainThreadQueries();
        database = (AppDatabase) builder.build();
    }
}
