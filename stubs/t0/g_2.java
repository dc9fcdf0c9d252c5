package t0;

/** Stand-in for a core view callback whose one member, U(int), takes a changed value. */
public interface g_2 {
    void U(int value);
}
