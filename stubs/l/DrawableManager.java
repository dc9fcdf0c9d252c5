package l;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for appcompat's drawable manager, whose resource manager and its
 * getDrawable(context, id, failIfNotKnown) are not public: get() is the one manager, field
 * resourceManager its resource manager; getDrawable loads a drawable, giving null for an id the
 * resources do not know when failIfNotKnown is set.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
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
