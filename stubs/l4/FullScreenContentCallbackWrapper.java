package l4;

import f4.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' wrapper that carries the app's full-screen content callback to
 * the ad.
 */
public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
