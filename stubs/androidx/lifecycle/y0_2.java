package androidx.lifecycle;

/**
 * Stand-in for the view model of a later lifecycle release (2.3.1 keeps its clear() package-private):
 * a() clears the model once, calling onCleared.
 */
public abstract class y0_2 {
    private boolean cleared;

    public final void a() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }

    protected void onCleared() {
    }
}
