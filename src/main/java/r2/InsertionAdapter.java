package r2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import favourites.Favourite;

/**
 * The DAO holder's insertion adapters (app.util.MultiTypeHolder keeps one in its second slot):
 * kind 7 writes a favourite into HistoryTable (id 0 lets SQLite number the row), kind 2 writes
 * WorkManager's SystemIdInfo, replacing the row of the same work.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    private final int kind;

    public InsertionAdapter(Object holder, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 7) {
            // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new row id. OR ABORT fails on
            // a key clash instead of overwriting.
            return "INSERT OR ABORT INTO `HistoryTable` (`id`,`name`,`position`) VALUES (nullif(?, 0),?,?)";
        }
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Parameter order must match the column list in createQuery: id, name, position.
        if (kind == 7) {
            Favourite favourite = (Favourite) entity;
            statement.bindLong(1, favourite.id);
            bindText(statement, 2, favourite.name);
            statement.bindLong(3, favourite.position);
        } else {
            SystemIdInfo info = (SystemIdInfo) entity;
            bindText(statement, 1, info.workSpecId);
            statement.bindLong(2, info.systemId);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null string is bound as SQL NULL rather than handed to bindString.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
