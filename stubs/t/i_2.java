package t;

/** Stand-in for ConstraintLayout's solver variable (its goal strengths are package-private there): J, one per strength. */
public class i_2 {
    public final float[] J = new float[9];
}
