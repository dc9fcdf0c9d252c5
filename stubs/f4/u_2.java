package f4;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback: a when the ad is shown, b when it
 * cannot be shown, c when it is dismissed.
 */
public abstract class u_2 {
    public void a() {
    }

    public void b(c5.p_2 error) {
    }

    public void c() {
    }
}
