package l4;

import f4.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' wrapper that carries the app's full-screen content callback to
 * the ad.
 */
public final class r_2 {
    public final FullScreenContentCallback callback;

    public r_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
