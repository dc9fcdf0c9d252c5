package r2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO holder's shared delete statements (app.util.MultiTypeHolder keeps one in its third slot):
 * by name from HistoryTable, or (kind 0) WorkManager's SystemIdInfo row of a work id.
 */
public final class DeleteStatement extends SharedSQLiteStatement {
    private final String sql;

    public DeleteStatement(RoomDatabase database) {
        super(database);
        // Parameter 1 is the name. Every row holding that name is deleted, so duplicate names all
        // go.
        sql = "DELETE FROM historytable WHERE name = ?";
    }

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        // Parameter 1 is the work id.
        sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
    }

    @Override
    protected String createQuery() {
        return sql;
    }
}
