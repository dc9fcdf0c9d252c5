package androidx.lifecycle;

/**
 * Stand-in for the view model of a later lifecycle release (2.3.1 keeps its clear() package-private):
 * clear() clears the model once, calling onCleared.
 */
public abstract class ClearableViewModel {
    private boolean cleared;

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }

    protected void onCleared() {
    }
}
