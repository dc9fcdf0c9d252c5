package l4;

import com.google.android.gms.internal.ads.hd0;

/** Stand-in for Google Mobile Ads' binder wrapper around video lifecycle callbacks. */
public final class w2_2 {
    public w2_2(hd0 callbacks) {
    }
}
