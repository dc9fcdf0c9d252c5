/*
 * Adds the aya shown in a list row to the favourites when clicked. The row's Arabic text is the
 * key. If the DAO reports that the text already exists, an AlreadyAdded toast is the only effect.
 * Otherwise a Favourite built from that text and the row position goes to a background task on
 * AppDatabase.executor, and ReadActivity's adapter is told to redraw.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import app.util.MultiTypeHolder;
import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.room.AppDatabase;
import com.solvira.yaseen.pro.room.MyApplicationClass;

import favourites.Favourite;
import favourites.FavouriteViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteAddClickListener implements View.OnClickListener {
    public final ArabicTextAdapter adapter;
    public final AyaViewHolder holder;
    public final int position;

    public FavouriteAddClickListener(ArabicTextAdapter adapter, AyaViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArabicTextAdapter arabicTextAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(arabicTextAdapter, "this$0");
        AyaViewHolder ayaViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(ayaViewHolder, "$holder");
        // The name comes from what the row shows at click time, while position was fixed when this
        // listener was built.
        String ayaName = ayaViewHolder.arabicText.getText().toString();
        ReadActivity readActivity = (ReadActivity) arabicTextAdapter.activity;
        readActivity.getClass();
        Intrinsics.checkNotNullParameter(ayaName, "ayaName");
        AppDatabase appDatabase = MyApplicationClass.database;
        MultiTypeHolder favouriteDao = appDatabase.historyDao();
        // MyApplicationClass.database must be set before any click. If historyDao returns null,
        // the duplicate check is skipped and the code goes straight to the insert branch.
        if (favouriteDao != null && favouriteDao.recentExists(ayaName)) {
            Toast.makeText(readActivity, readActivity.getString(R.string.AlreadyAdded), Toast.LENGTH_SHORT).show();
        } else {
            // The success toast appears before the insert runs. The write happens later on
            // AppDatabase.executor.
            Toast.makeText(readActivity, readActivity.getString(R.string.SuccessfullyAdded), Toast.LENGTH_SHORT).show();
            FavouriteViewModel viewModel = (FavouriteViewModel) readActivity.viewModel.getValue();
            // The stored position is the one passed to the constructor, so a favourite records the
            // index the row had at bind time.
            Favourite favourite = new Favourite(ayaName, this.position);
            viewModel.getClass();
            // ids is given to the task and is not read again in this method.
            long[] ids = new long[1];
            AppDatabase.executor.execute(new g.FavouriteInsertTask(ids, 15, favourite));
            ArabicTextAdapter listAdapter = readActivity.adapter;
            // The list is redrawn at once, without waiting for the background insert to finish.
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
