/*
 * Starts RecitationFileServer on a free loopback port over a temporary folder, points BaseAPI at
 * it, and drives ReadActivity under Robolectric through downloading reciter 1's 84 ayat. A test
 * may fill the served folder with serve() before opening the activity with open(). It then starts
 * a run from the reciter picker or from Play, and steps the main looper with idleUntil until the
 * expected state shows. Finally it checks the dialog title, the local files and indexToDownload.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.api.BaseAPI;
import com.sun.net.httpserver.HttpServer;

import core.DownloadQueue;
import reader.Data;
import server.RecitationFileServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Downloading a reciter's recitation from the file server, started on loopback with files made here. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private File served;
    private ReadActivity activity;
    private File local;

    @Before public void setUp() throws Exception {
        File root = tmp.newFolder("server");
        // Only the path is fixed here; the folder exists on the server only after serve(), so a
        // test that skips serve() gets no listing for the reciter.
        served = new File(root, Data.reciterFolders[1].toString());
        // Port 0 lets the system choose a free port; the real port is read back from the server's
        // address below.
        server = RecitationFileServer.start(0, root);
        // The base URL is set on the shared BaseAPI instance before any activity is built.
        BaseAPI.INSTANCE.setBASE_URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void open() {
        activity = Robolectric.buildActivity(ReadActivity.class).setup().get();
        // The local folder sits under the activity's downloadDirectory, so it can only be known
        // once the activity exists; this is why open() is separate from setUp and may follow
        // serve().
        local = new File(activity.downloadDirectory, Data.reciterFolders[1].toString());
    }

    @After public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Job: picking a downloadable reciter fetches just the missing ayat, counting them; Play then plays them. */
    @Test public void pickingReciterDownloadsMissingFilesThenPlays() throws Exception {
        // Everything is served; locally, indexes 0, 41 and 83 are left out and the other 81 hold
        // "old". So 3 of 84 are missing, and any re-fetched file would show.
        serve(-1);
        open();
        local.mkdirs();
        for (int i = 0; i < 84; i++) {
            if (i != 0 && i != 41 && i != 83) write(new File(local, i + ".mp3"), "old");
        }
        pickReciter(1);
        assertTrue(activity.customDialog.isShowing());
        // Waits until the last missing aya, 83, is on disk and the dialog has closed.
        idleUntil(() -> new File(local, "83.mp3").exists() && !activity.customDialog.isShowing());
        // The count is of the missing files only: the third of 3, not of 84.
        assertEquals("Downloading aya 3 out of 3", title());
        for (int i = 0; i < 84; i++) {
            // Fetched files hold the served text, e.g. "aya 41" from 036041.mp3; the rest must
            // still read "old".
            String expected = i == 0 || i == 41 || i == 83 ? "aya " + i : "old";
            assertEquals(expected, new String(Files.readAllBytes(new File(local, i + ".mp3").toPath()), StandardCharsets.UTF_8));
        }
        assertEquals(84, local.list().length);
        // After a finished run indexToDownload is back to 0.
        assertEquals(0, activity.indexToDownload);

        // MediaInfo(1000, 0) gives a 1000 ms duration with no preparation delay, so the shadow
        // player starts at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.binding.btnPlayPause.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(new File(local, ReadActivity.playIndex + ".mp3").getPath()),
                shadowOf(activity.mediaPlayer).getDataSource());
    }

    /** Play with the saved downloadable reciter starts a run; Cancel part-way empties the queue and stops it. */
    @Test public void cancelStopsTheRunAndClearsTheQueue() throws Exception {
        serve(-1);
        // Saving reciter 1 under "name" before open() makes it the current reciter, so Play finds
        // all 84 files missing and starts a run.
        RuntimeEnvironment.getApplication().getSharedPreferences("RecitersName", 0).edit().putInt("name", 1).commit();
        open();
        activity.binding.btnPlayPause.performClick();
        // Cancels while the second aya is being fetched, so at most files 0 and 1 can exist
        // afterwards.
        idleUntil(() -> "Downloading aya 2 out of 84".equals(title()));
        ((TextView) activity.downloadDialogBinding.cancelView).performClick();
        assertFalse(activity.customDialog.isShowing());
        assertTrue(DownloadQueue.getInstance().requests.isEmpty());
        assertEquals(0, activity.indexToDownload);
        assertEquals("", title());
        // Half a second for work still in flight, then the posted tasks are run, to show nothing
        // more is written after Cancel.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        String[] files = local.list();
        assertTrue(files.length >= 1 && files.length <= 2);
        for (String name : files) assertTrue(name, name.matches("[01]\\.mp3"));
    }

    /** A listing the server refuses, or that can't be had, shows "try again"; a file it refuses ends the run. */
    @Test public void serverErrorsShowTryAgainOrEndTheRun() throws Exception {
        // Nothing served yet: the reciter's folder is absent on the server, the listing is
        // refused, and the dialog stays up showing tryAgain.
        open();
        pickReciter(1);
        idleUntil(() -> activity.getString(R.string.tryAgain).equals(title()));
        assertTrue(activity.customDialog.isShowing());
        assertFalse(local.exists());
        ((TextView) activity.downloadDialogBinding.cancelView).performClick();

        // serve(5) leaves out 036005.mp3, so files 0 to 4 arrive and the run ends at the sixth
        // aya, which the server refuses, leaving 5 local files.
        serve(5);
        pickReciter(1);
        idleUntil(() -> new File(local, "0.mp3").exists() && !activity.customDialog.isShowing());
        assertEquals("Downloading aya 6 out of 84", title());
        assertEquals(0, activity.indexToDownload);
        assertEquals(5, local.list().length);

        // With the server stopped the listing can't be had at all, which also shows tryAgain.
        server.stop(0);
        pickReciter(1);
        idleUntil(() -> activity.getString(R.string.tryAgain).equals(title()));
        assertTrue(activity.customDialog.isShowing());
    }

    /** Makes the server's folder for reciter 1, with every aya but the one given. */
    private void serve(int left) throws Exception {
        served.mkdirs();
        for (int i = 0; i < 84; i++) {
            // Server names are 036 plus the three-digit index, e.g. 036007.mp3 for aya 7; left =
            // -1 matches no index, so all 84 are written.
            if (i != left) write(new File(served, String.format("036%03d.mp3", i)), "aya " + i);
        }
    }

    private void pickReciter(int which) {
        // Opens the reciters picker from the drawer, then clicks item which in the newest dialog.
        activity.binding.include.navReciters.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    private String title() {
        return ((TextView) activity.downloadDialogBinding.titleView).getText().toString();
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main thread's tasks one at a time (so each step of a run can be seen) until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Gives up after 30 s of wall-clock time, so the assert below fails instead of the test
        // hanging.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Sleeps while the looper is empty so other threads can post work. Otherwise it runs
            // one task at a time, so a passing title such as "aya 2 out of 84" is not skipped.
            if (looper.isIdle()) Thread.sleep(5); else looper.runOneTask();
        }
        assertTrue(done.getAsBoolean());
    }
}
