package t;

/** Stand-in for ConstraintLayout's solver variable (its goal strengths are package-private there): goalStrengthVector, one per strength. */
public class SolverVariable {
    public final float[] goalStrengthVector = new float[9];
}
