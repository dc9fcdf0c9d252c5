package t;

/** Stand-in for ConstraintLayout's priority goal row (constraintlayout-core is not on the compile classpath). */
public class g_2 {
}
