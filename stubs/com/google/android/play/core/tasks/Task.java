package com.google.android.play.core.tasks;

/**
 * Stands in for Play Core's Task: the outcome of a Play request, already complete when it is
 * handed out; a listener added to it is called at once.
 */
public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        // Always true here, unlike Play Core, where a failed request reports false.
        return true;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
