package h1;

/** Stand-in for a later lifecycle release's mutable creation extras: starts as a copy of the given ones. */
public final class c_2 extends b_2 {
    public c_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
