package f4;

/**
 * Stand-in for Google Mobile Ads' ad listener: the loader tells it that an ad failed to load (b) or
 * loaded (d); x is the click report, which the stand-in ad never makes.
 */
public abstract class b_2 {
    public void b(k_2 error) {
    }

    public void d() {
    }

    public void x() {
    }
}
