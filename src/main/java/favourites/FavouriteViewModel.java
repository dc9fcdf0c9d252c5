package favourites;

import androidx.lifecycle.ViewModel;

import com.solvira.yaseen.pro.room.MyApplicationClass;

import observing.ObservableData;

/**
 * Shared by the reader (which adds favourites) and the favourites screen (which lists them).
 */
public final class FavouriteViewModel extends ViewModel {
    // The stored favourites, delivered again whenever HistoryTable changes.
    public final ObservableData favourites = new ObservableData(MyApplicationClass.database.historyDao().getAllFavourites());
}
