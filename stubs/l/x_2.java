package l;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for appcompat's drawable manager, whose resource manager and its
 * getDrawable(context, id, failIfNotKnown) are not public: a() is the one manager, field a its
 * resource manager; g loads a drawable, giving null for an id the resources do not know when
 * failIfNotKnown is set.
 */
public final class x_2 {
    private static x_2 instance;

    public final Loader a = new Loader();

    public static synchronized x_2 a() {
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }

    public static final class Loader {
        public Drawable g(Context context, int id, boolean failIfNotKnown) {
            try {
                return ContextCompat.getDrawable(context, id);
            } catch (Resources.NotFoundException e) {
                if (failIfNotKnown) {
                    return null;
                }
                throw e;
            }
        }
    }
}
