/*
 * Declares the Room database type, with one MultiTypeHolder accessor and a shared four-thread
 * executor.
 */
package com.solvira.yaseen.pro.room;

import app.util.MultiTypeHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public abstract MultiTypeHolder historyDao();
}
