package l4;

import com.google.android.gms.internal.ads.hd0;

/** Stand-in for Google Mobile Ads' binder wrapper around video lifecycle callbacks. */
public final class VideoLifecycleCallbacksWrapper {
    public VideoLifecycleCallbacksWrapper(hd0 callbacks) {
    }
}
