package androidx.lifecycle;

/**
 * Stands in for LiveData's package-private main-thread check, which the favourites screen's
 * written-out LiveData.observe() calls as MainThreadCheck.assertMainThread: it calls the real check.
 */
public final class MainThreadCheck {
    private MainThreadCheck() {}

    public static void assertMainThread(String methodName) {
        LiveData.assertMainThread(methodName);
    }
}
