package d1;

/** Stand-in for fragment's special-effect info (package-private there): the operation it belongs to, a. */
public class d0_2 {
    public final c1_2 a;

    public d0_2(c1_2 operation) {
        a = operation;
    }
}
