package observing;

import android.view.View;
import android.widget.ArrayAdapter;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;

import favourites.Favourite;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives observed data; kind 1 (the only one) takes the favourites for the favourites screen
 * (target): it lists them, picking one tells the screen, or it shows textNoAdded when there are none.
 */
public final class DataCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object data) {
        FavouriteActivity activity = (FavouriteActivity) this.target;
        // The data must be a list of Favourite. A null delivery throws at isEmpty.
        List<Favourite> favourites = (List<Favourite>) data;
        activity.binding.textNoAdded.setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList<String> names = new ArrayList<>();
        for (Favourite favourite : favourites) {
            names.add(favourite.name);
        }
        // A new adapter is made on every delivery, replacing the old one rather than updating it.
        // An empty list still gets one.
        activity.binding.recyclerView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_favourite, names));
        // The listener captures this delivery's list, so a clicked position maps to the favourite
        // shown now.
        activity.binding.recyclerView.setOnItemClickListener(
                (parent, view, position, id) -> activity.onItemClick(favourites.get(position)));
        return Unit.INSTANCE;
    }
}
