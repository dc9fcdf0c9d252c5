package listeners;

import favourites.Favourite;

/**
 * Told which favourite the user picked in the favourites list.
 */
public interface ItemListener {
    /**
     * Receives the stored favourite itself, including its position in the reader.
     */
    void onItemClick(Favourite favourite);
}
