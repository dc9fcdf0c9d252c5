package favourites;

/**
 * One stored favourite, a row of HistoryTable: the aya's Arabic text (the lookup key) and its
 * position in the reader's list.
 */
public final class Favourite {
    /**
     * The constructor leaves id at 0; the table's AUTOINCREMENT column supplies the stored id.
     */
    public int id;
    public final String name;
    public final int position;

    public Favourite(String name, int position) {
        this.name = name;
        this.position = position;
    }
}
