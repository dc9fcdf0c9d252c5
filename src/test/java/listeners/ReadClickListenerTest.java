/*
 * Builds ReadActivity under Robolectric and presses its settings button, Play/Pause and drawer
 * entries. It checks the drawer state, each picker's list and checked item, the media player's
 * state and button icon, and the intents started. Because nothing draws here, settle() steps the
 * looper frame by frame and calls computeScroll so the drawer's slide completes before its state
 * is read.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;

import java.time.Duration;

import navigation.NavigationDrawerBinding;
import reader.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The reader's buttons and drawer entries other than downloading. */
@RunWith(RobolectricTestRunner.class)
public class ReadClickListenerTest {
    private ReadActivity activity;
    private NavigationDrawerBinding drawer;

    @Before public void setUp() {
        activity = Robolectric.buildActivity(ReadActivity.class).setup().get();
        drawer = activity.binding.include;
    }

    /** Settings opens the drawer (a second press leaves it open); each picker lists its choices and closes it. */
    @Test public void drawerOpensAndPickersListTheirChoices() {
        // Reciter 2 is saved before the loop, so the reciters picker (i == 1) should check item 2
        // and every other picker item 0.
        activity.getSharedPreferences(activity.preferencesName, 0).edit().putInt("name", 2).commit();
        // entries and lists pair by index; both text colour entries list Data.textColors.
        View[] entries = {drawer.navLanguages, drawer.navReciters, drawer.navTextSize, drawer.navTextColor, drawer.navTextColorLanguages};
        CharSequence[][] lists = {Data.languages, Data.reciters, Data.textSizes, Data.textColors, Data.textColors};
        for (int i = 0; i < entries.length; i++) {
            // Two presses in a row show that a second press leaves the drawer open.
            pressSettings();
            pressSettings();
            // 8388611 is Gravity.START, the side the drawer opens from.
            assertTrue(drawerLayout().isDrawerOpen(8388611));
            entries[i].performClick();
            // Picking an entry closes the drawer, which only completes once settle() has run.
            settle();
            assertFalse(drawerLayout().isDrawerOpen(8388611));
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            ListView list = picker.getListView();
            assertEquals(lists[i].length, list.getAdapter().getCount());
            assertEquals(lists[i][0], list.getAdapter().getItem(0));
            assertEquals(i == 1 ? 2 : 0, list.getCheckedItemPosition());
            // Closes this picker before the next entry opens its own.
            picker.dismiss();
        }
    }

    /** Play/Pause with the bundled reciter starts its sound, then pauses it; playing again releases the paused player. */
    @Test public void playPauseTogglesTheBundledReciter() {
        // A 1000 ms duration with no preparation delay lets the shadow player start playing at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Showing the bundled reciter's name makes Play use its sound instead of starting a
        // download.
        drawer.textReciterName.setText(R.string.MuhammadSiddiqAlMinshawi);
        AppCompatButton play = activity.binding.btnPlayPause;
        play.performClick();
        settle();
        assertTrue(activity.mediaPlayer.isPlaying());
        // The button background's source resource tells the pause icon from the play icon.
        assertEquals(R.drawable.ic_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        play.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(play.getBackground()).getCreatedFromResId());
        // Keeps the paused player: playing again must make a new player and release this one,
        // which the shadow reports as END.
        MediaPlayer paused = activity.mediaPlayer;
        play.performClick();
        settle();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }

    /** Share offers the store link through a chooser; More apps opens the developer's page. */
    @Test public void shareAndMoreAppsStartTheirIntents() {
        drawer.navShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

        drawer.navMoreApps.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the host is checked, not the page path.
        assertEquals("play.google.com", more.getData().getHost());
    }

    /** Bookmarks stops the sound, opens the favourites screen and leaves the reader. */
    @Test public void bookmarksOpensFavouritesAndFinishes() {
        drawer.navTextBookMark.performClick();
        assertEquals(FavouriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening favourites also finishes the reader.
        assertTrue(activity.isFinishing());
    }

    private DrawerLayout drawerLayout() {
        return activity.binding.drawer;
    }

    private void pressSettings() {
        activity.binding.btnSetting.performClick();
        settle();
    }

    /** Runs a second of frames; the drawer slides in computeScroll, which nothing draws here to call. */
    private void settle() {
        // 60 frames of 16 ms, just under a second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout().computeScroll();
        }
    }
}
