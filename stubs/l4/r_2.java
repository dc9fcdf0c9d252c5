package l4;

import f4.u_2;

/**
 * Stand-in for Google Mobile Ads' wrapper that carries the app's full-screen content callback to
 * the ad.
 */
public final class r_2 {
    public final u_2 callback;

    public r_2(u_2 callback) {
        this.callback = callback;
    }
}
