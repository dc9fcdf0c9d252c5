package com.solvira.yaseen.pro.room;

import app.util.MultiTypeHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import t1.b0_2;

/**
 * Subclasses supply the DAO; the shared four-thread pool is for database work kept off the calling
 * thread.
 */
public abstract class AppDatabase extends b0_2 {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public abstract MultiTypeHolder historyDao();
}
