package com.solvira.yaseen.pro.room;

import android.app.Application;
import android.content.Context;

import ka.b_2;

import r8.g_2;

import t1.y_2;

public final class MyApplicationClass extends Application {
    public static AppDatabase database;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        g_2.l(applicationContext, "applicationContext");
        // The single database instance lives in a static field, built once per process in onCreate
        // before any activity can read it.
        y_2 builder = b_2.b(applicationContext, AppDatabase.class, "FavouriteDatabase.db");
        // Setting this builder flag changes how the database is built; it must come before build.
        builder.j = true;
        database = (AppDatabase) builder.b();
    }
}
