package com.solvira.yaseen.pro.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.util.MultiTypeHolder;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.room.MyApplicationClass;

import favourites.Favourite;

import java.util.function.BooleanSupplier;

import listeners.ArabicTextAdapter;
import listeners.AyaViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** The reader's favourite button stores each aya once; a repeat says "already added". */
    @Test public void bookmarkingTwoAyatAndOneAgainStoresTwoRows() throws Exception {
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class).setup().get();
        bookmark(reader, 0);
        waitFor(() -> rows() == 1);
        bookmark(reader, 1);
        waitFor(() -> rows() == 2);
        // The third press is on row 0 again, a duplicate: it shows a toast and adds no row.
        bookmark(reader, 0);
        assertEquals(reader.getString(R.string.AlreadyAdded), ShadowToast.getTextOfLatestToast());
        // Every press shows a toast, three in all, and the last one is for the duplicate.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(2, rows());
    }

    /** The favourites screen: empty text on a fresh install, rows as they are stored, a pick opens the reader there. */
    @Test public void favouritesScreenListsRowsAndOpensReaderAtPickedAya() throws Exception {
        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ListView list = screen.binding.recyclerView;
        // The empty text appears only after the background query finds no rows.
        waitFor(() -> screen.binding.textNoAdded.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());

        insert("first aya", 3);
        insert("second aya", 7);
        waitFor(() -> list.getCount() == 2);
        assertEquals(View.GONE, screen.binding.textNoAdded.getVisibility());
        // Rows keep their insert order, and the list items are the stored names.
        assertEquals("second aya", list.getItemAtPosition(1));

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        // The pick passes the row's stored position as AyaId: 7 for the second row.
        assertEquals(7, next.getIntExtra("AyaId", -1));
    }

    /** The DAO's rules: a name exists once stored; deleting by name drops every row of that name only. */
    @Test public void daoChecksAndDeletesByName() {
        MultiTypeHolder dao = MyApplicationClass.database.historyDao();
        assertFalse(dao.recentExists("a"));
        insert("a", 1);
        insert("a", 2);
        insert("b", 3);
        assertTrue(dao.recentExists("a"));
        assertFalse(dao.recentExists("c"));
        // Removes both "a" rows and leaves the single "b" row.
        dao.deleteByName("a");
        assertFalse(dao.recentExists("a"));
        assertTrue(dao.recentExists("b"));
        assertEquals(1, rows());
    }

    // Binds the reader's row at position as its list does and presses the row's favourite button.
    private static void bookmark(ReadActivity reader, int position) {
        ArabicTextAdapter adapter = reader.adapter;
        // Creates and binds the holder without a layout pass, so the button's listener is the one
        // set during bind.
        AyaViewHolder holder = (AyaViewHolder) adapter.createViewHolder(new FrameLayout(reader), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.favouriteButton.performClick();
    }

    // Stores a favourite through the app's own insert job (the one the reader queues).
    private static void insert(String name, int position) {
        long[] ids = new long[1];
        // The task writes the new row's id into ids[0]; a positive id means the row was stored.
        new g.FavouriteInsertTask(ids, 15, new Favourite(name, position)).run();
        assertTrue(ids[0] > 0);
    }

    private static int rows() {
        // Counts through the database directly rather than through the DAO under test.
        try (Cursor cursor = MyApplicationClass.database.query("SELECT COUNT(*) FROM HistoryTable", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    // Room delivers on background threads and posts to the main looper: run both until done.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, before the final assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Each round also drains the main looper, where results are posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
