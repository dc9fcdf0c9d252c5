package i1;

/** Stand-in for a later lifecycle release's creation-extras key that carries the view model's key. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
