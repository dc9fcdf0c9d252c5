/*
 * Robolectric tests for the Surah reader. They open ReadActivity with an intent and lay out its
 * RecyclerView to reach row holders. They drive the navigation drawer's pickers through the
 * dialogs those pickers show, and they run playback by moving the main looper forward by clip
 * lengths. Reader settings and the play position are static fields on ReadActivity, so setUp puts
 * them back around every test and fixes each clip at one second; the 1000 ms idles depend on that.
 * Bundled clips are checked by resource id and downloaded ones by file data source.
 */
package com.solvira.yaseen.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import listeners.AyaViewHolder;
import navigation.NavigationDrawerBinding;
import reader.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    /**
     * Runs both before and after each test, so a test that changes the statics cannot affect the
     * next test, even when the next one is in another class.
     */
    @Before
    @After
    public void setUp() {
        // The reader's settings are statics that outlive one screen: each test starts and ends on the defaults.
        ReadActivity.playIndex = 0;
        ReadActivity.textSize = 30f;
        ReadActivity.textColor = "#FFFFFF";
        ReadActivity.languageTextColor = "#FFFFFF";
        ReadActivity.autoPlayEnabled = Boolean.TRUE;
        // Every clip and downloaded file plays for one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * setup takes the activity through create, start and resume, so the adapter, drawer and views
     * exist when this returns.
     */
    private static ReadActivity open(Intent intent) {
        return Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns only holders for laid-out rows, so the list is
     * measured and laid out first to create the rows at the top or at the scrolled-to position.
     */
    private static AyaViewHolder row(ReadActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return (AyaViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks a drawer entry, then the given row of the picker it opens. */
    private static void pick(android.view.View entry, int which) {
        entry.performClick();
        // The first idle lets the entry's click show its dialog. The second one, after the item
        // click, lets the chosen setting reach the list and the player.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item's position and id are both passed as which, so row 2 means position 2 of the
        // dialog's list.
        dialog.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills Alafasy's folder, the reciter on the picker's row 2, with all 84 files. */
    private static File downloadedReciter(ReadActivity activity) throws Exception {
        File folder = new File(activity.downloadDirectory, "Alafasy");
        // mkdirs returns false if the folder already exists, so the test fails instead of reusing
        // files left by an earlier run.
        assertTrue(folder.mkdirs());
        // Creates empty files named 0.mp3 through 83.mp3. The media info provider gives each one a
        // one-second length, so the files can be played without real audio.
        for (int i = 0; i < 84; i++) {
            assertTrue(new File(folder, i + ".mp3").createNewFile());
        }
        return folder;
    }

    private static void idleFor(long millis) {
        // Moving the looper 1000 ms forward is one clip length, which is enough for a prepared,
        // playing clip to reach completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listsEveryAyaWithItsTranslationFromTheAyaIdExtra() {
        ReadActivity activity = open(new Intent().putExtra("AyaId", 40));

        // The list holds 83 rows regardless of the AyaId extra.
        assertEquals(83, activity.adapter.getItemCount());
        AyaViewHolder holder = row(activity, 40);
        // AyaId 40 scrolls the list so that position 40 is the first visible row.
        assertEquals(40, ((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // Position 40 shows aya 41, because positions start at 0 and aya numbers start at 1.
        assertEquals("Arabic placeholder, aya 41", holder.arabicText.getText().toString());
        assertEquals("English translation placeholder, aya 41", holder.languagesText.getText().toString());
        assertEquals(Data.reciterNames[0], activity.binding.include.textReciterName.getText().toString());
    }

    @Test
    public void eachPickerChangesItsSetting() {
        ReadActivity activity = open(new Intent());
        NavigationDrawerBinding drawer = activity.binding.include;

        pick(drawer.navLanguages, 1);
        assertEquals("Urdu translation placeholder, aya 1", row(activity, 0).languagesText.getText().toString());
        // Changing the language rebinds the rows but keeps the same 83 rows.
        assertEquals(83, activity.adapter.getItemCount());

        // Text size row 4 must store 36, a value the asserts below check directly.
        pick(drawer.navTextSize, 4);
        pick(drawer.navTextColor, 2);
        pick(drawer.navTextColorLanguages, 3);
        AyaViewHolder holder = row(activity, 0);
        assertEquals(36f, ReadActivity.textSize, 0f);
        // The view holds its size in pixels: 36 sp times the scaled density, compared with a 0.01
        // tolerance.
        assertEquals(36f * activity.getResources().getDisplayMetrics().scaledDensity, holder.arabicText.getTextSize(), 0.01f);
        assertEquals(Color.parseColor("#FFEB3B"), holder.arabicText.getCurrentTextColor());
        assertEquals(Color.parseColor("#8BC34A"), holder.languagesText.getCurrentTextColor());
    }

    @Test
    public void firstRowOfTheSizeAndColourPickersKeepsTheCurrentSetting() {
        // These values are set before open so the pickers start from a size and colour that differ
        // from the defaults in setUp.
        ReadActivity.textSize = 22f;
        ReadActivity.textColor = "#4DD0E1";
        ReadActivity activity = open(new Intent());
        NavigationDrawerBinding drawer = activity.binding.include;

        pick(drawer.navTextSize, 0);
        pick(drawer.navTextColor, 0);
        pick(drawer.navTextColorLanguages, 0);

        assertEquals(22f, ReadActivity.textSize, 0f);
        assertEquals("#4DD0E1", ReadActivity.textColor);
        // Row 0 of the translation colour picker keeps the default #FFFFFF that setUp restored.
        assertEquals("#FFFFFF", ReadActivity.languageTextColor);
    }

    @Test
    public void bundledReciterPlaysTheClipsOneAfterAnother() {
        ReadActivity activity = open(new Intent());

        activity.binding.btnPlayPause.performClick();
        MediaPlayer first = activity.mediaPlayer;
        assertEquals((int) Data.offlineSounds[0], shadowOf(first).getSourceResId());
        // A device reports the created player prepared on the main looper; the shadow prepares it
        // before the app sets its listener, so the report is made here.
        shadowOf(first).invokePreparedListener();
        assertTrue(first.isPlaying());

        // One second is the clip's full length. Completion must move playIndex from 0 to 1, start
        // a new player on the second bundled clip and end the first player.
        idleFor(1000);

        assertEquals(1, ReadActivity.playIndex);
        assertEquals((int) Data.offlineSounds[1], shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void untickedAutoPlayStopsAfterTheCurrentClipAndANewReaderShowsItUnticked() {
        ReadActivity activity = open(new Intent());
        // setUp leaves autoPlayEnabled TRUE, so this single click unticks it.
        activity.binding.checkBox.performClick();
        activity.binding.btnPlayPause.performClick();
        MediaPlayer first = activity.mediaPlayer;
        shadowOf(first).invokePreparedListener();

        idleFor(1000);

        // With auto-play off, completion leaves the index at 0, keeps the same player and leaves
        // it stopped.
        assertEquals(0, ReadActivity.playIndex);
        assertEquals(first, activity.mediaPlayer);
        assertFalse(first.isPlaying());
        // The unticked state is a static, so a second reader opened afterwards must show the box
        // unticked.
        assertFalse(open(new Intent()).binding.checkBox.isChecked());
    }

    @Test
    public void bundledClipsStopAfterTheLastOnPlayButStartAgainAfterAReciterPick() {
        ReadActivity activity = open(new Intent());
        // Index 78 is used as the last bundled clip. When it completes on the play path, no new
        // player is made and the index stays the same.
        ReadActivity.playIndex = 78;
        activity.binding.btnPlayPause.performClick();
        MediaPlayer last = activity.mediaPlayer;
        shadowOf(last).invokePreparedListener();

        idleFor(1000);

        assertEquals(78, ReadActivity.playIndex);
        assertEquals(last, activity.mediaPlayer);

        // The bundled reciter's row builds its player with the listener that wraps around.
        pick(activity.binding.include.navReciters, 0);
        shadowOf(activity.mediaPlayer).invokePreparedListener();
        idleFor(1000);

        // After the pick and one clip length, playback is back on bundled clip 0 instead of
        // stopping after the last clip.
        assertEquals(0, ReadActivity.playIndex);
        assertEquals((int) Data.offlineSounds[0], shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void downloadedReciterPlaysTheFilesOneAfterAnotherAndIsRemembered() throws Exception {
        ReadActivity activity = open(new Intent());
        File folder = downloadedReciter(activity);

        // Row 2 is the reciter whose folder was filled above. A downloaded file starts playing
        // right after the pick, without invokePreparedListener being called.
        pick(activity.binding.include.navReciters, 2);

        assertEquals(Data.reciterNames[2], activity.binding.include.textReciterName.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        // The file played matches playIndex: index 0 plays 0.mp3.
        assertEquals(DataSource.toDataSource(new File(folder, "0.mp3").getPath()), shadowOf(activity.mediaPlayer).getDataSource());

        idleFor(1000);

        assertEquals(1, ReadActivity.playIndex);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(new File(folder, "1.mp3").getPath()), shadowOf(activity.mediaPlayer).getDataSource());

        // A second reader opened afterwards must restore the chosen reciter's name and folder, so
        // the choice outlives the first screen.
        ReadActivity again = open(new Intent());
        assertEquals(Data.reciterNames[2], again.binding.include.textReciterName.getText().toString());
        assertEquals("Alafasy", again.reciterFolder);
    }

    @Test
    public void bundledReciterPickedAfterADownloadedRecitersLastFileStartsFromTheFirstClip() throws Exception {
        ReadActivity activity = open(new Intent());
        downloadedReciter(activity);
        // Index 83 points at the last file, 83.mp3. The idle below plays it to its end before the
        // bundled reciter is picked.
        ReadActivity.playIndex = 83;
        pick(activity.binding.include.navReciters, 2);
        idleFor(1000);

        pick(activity.binding.include.navReciters, 0);

        // Picking the bundled reciter after that last file restarts at clip 0 rather than carrying
        // index 83 over.
        assertEquals(0, ReadActivity.playIndex);
        assertEquals((int) Data.offlineSounds[0], shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void backStopsTheSoundAsksForAReviewAndLeaves() {
        ReadActivity activity = open(new Intent());
        activity.binding.btnPlayPause.performClick();
        shadowOf(activity.mediaPlayer).invokePreparedListener();
        assertTrue(activity.mediaPlayer.isPlaying());

        // Back is pressed while the sound is playing, so the test can check that it stops, that a
        // review is asked for and that the screen finishes.
        activity.onBackPressed();

        assertFalse(activity.mediaPlayer.isPlaying());
        // launchedFor records the activities a review was launched for, so this activity must be
        // in it.
        assertTrue(com.google.android.play.core.review.ReviewManager.launchedFor.contains(activity));
        assertTrue(activity.isFinishing());
    }
}
