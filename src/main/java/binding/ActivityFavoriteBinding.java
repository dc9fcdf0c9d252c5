package binding;

import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_favorite: the favourites list and the text shown when there are none.
 */
public final class ActivityFavoriteBinding {
    public final ConstraintLayout root;
    /**
     * Despite its name this is a ListView, not a RecyclerView; DataCallback gives it an
     * ArrayAdapter.
     */
    public final ListView recyclerView;
    public final TextView textNoAdded;

    public ActivityFavoriteBinding(ConstraintLayout root, ListView recyclerView, TextView textNoAdded) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textNoAdded = textNoAdded;
    }
}
