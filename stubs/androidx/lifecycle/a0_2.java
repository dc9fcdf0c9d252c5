package androidx.lifecycle;

/**
 * Stands in for LiveData's package-private main-thread check, which the favourites screen's
 * written-out LiveData.observe() calls as a0_2.a: it calls the real check.
 */
public final class a0_2 {
    private a0_2() {}

    public static void a(String methodName) {
        LiveData.assertMainThread(methodName);
    }
}
