package g;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.util.MultiTypeHolder;

import com.solvira.yaseen.pro.room.MyApplicationClass;

/**
 * Work run off the main thread; kind 15 (the only one) inserts the favourite (second) through the
 * DAO's insertion adapter in a transaction and puts the new row id into ids (first)[0].
 */
public final class FavouriteInsertTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public FavouriteInsertTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        MultiTypeHolder dao = MyApplicationClass.database.historyDao();
        RoomDatabase database = (RoomDatabase) dao.getPrimary();
        // Room does not allow a blocking transaction inside a suspending one, and this check fails
        // early instead.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((long[]) this.first)[0] = ((EntityInsertionAdapter) dao.getSecondary()).insertAndReturnId(this.second);
            database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert
            // leaves no row.
            database.endTransaction();
        }
    }
}
