package l4;

import com.google.android.gms.internal.ads.VideoLifecycleCallbacks;

/** Stand-in for Google Mobile Ads' binder wrapper around video lifecycle callbacks. */
public final class VideoLifecycleCallbacksWrapper {
    /**
     * Ignores the callbacks; the library's wrapper forwards video events to them.
     */
    public VideoLifecycleCallbacksWrapper(VideoLifecycleCallbacks callbacks) {
    }
}
