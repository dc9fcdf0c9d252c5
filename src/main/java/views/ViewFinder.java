package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-built view bindings: searches the children of a layout's root for an id.
 */
public final class ViewFinder {
    /** Returns null when the root is not a ViewGroup or no child holds the id. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        // Only the root's children are searched. findViewById on each covers that child and its
        // descendants, but the root itself is never matched.
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
