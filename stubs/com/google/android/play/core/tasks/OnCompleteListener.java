package com.google.android.play.core.tasks;

/** Stands in for Play Core's OnCompleteListener: told when a Task is complete. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
