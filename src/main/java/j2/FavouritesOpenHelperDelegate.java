package j2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solvira.yaseen.pro.room.AppDatabase_Impl;

/**
 * The favourites database's open-helper delegate: the schema (one table, HistoryTable, as the DAO's
 * SQL uses it) at the given version. The third argument names the delegate's kind; 1 is the only one.
 */
public final class FavouritesOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    /**
     * The kind argument is accepted but not stored.
     */
    public FavouritesOpenHelperDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The name column may be null while position may not; SQLite assigns id on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `position` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Dropping the table loses every stored favourite.
        db.execSQL("DROP TABLE IF EXISTS `HistoryTable`");
    }

    // The app registers no database callbacks, so creation needs nothing beyond the tables.
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Every open is passed on to the database object.
        this.database.onOpened(db);
    }
}
