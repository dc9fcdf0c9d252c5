package w2;

/** Stand-in for the ads SDK object a parameter-builder holder (kind 14) is made for. */
public class i0_2 {
}
