/*
 * One click handler for the reading screen's buttons and drawer entries, with the action chosen by
 * the mode given at construction. Most modes log an event through ReadActivity.logEvent, then open
 * a choice dialog, a share or store intent, the favourites screen or the navigation drawer. Mode 2
 * toggles audio: one reciter plays bundled offline sounds, while the others need 84 downloaded mp3
 * files and start a download run when any file is missing. The default mode cancels every queued
 * download and resets the activity's download state. Any throwable is rethrown unchanged.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.jq1;
import databinding.ActivityReadBinding;
import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;

import core.DownloadQueue;
import dialogs.DownloadDialogBinding;
import executor.ExecutorSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationDrawerBinding;
import reader.Data;
import request.DownloadRequest;

public final class ReadClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Values 0 to 10 have their own cases; any other value
     * cancels downloads.
     */
    public final int mode;

    public final ReadActivity activity;

    public ReadClickListener(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Catching Throwable here hides nothing. Every error, including the IOException that
        // setDataSource or prepare can throw, leaves again through sneakyThrow.
        try {
            ReadActivity activity = this.activity;
            switch (this.mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavLanguages_read_activity");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select Language");
                    builder.create();
                    // Data.languages is offered with item 0 preselected whatever the current
                    // choice is. A pick goes to ReadOptionsListener mode 0.
                    builder.setSingleChoiceItems(Data.languages, 0, new ReadOptionsListener(activity, 0));
                    builder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(0));
                    builder.create().show();
                    // The dialog is already showing at this point. If binding is still null, the
                    // exception is thrown after the dialog has appeared.
                    ActivityReadBinding binding = activity.binding;
                    if (binding != null) {
                        binding.drawer.closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavRateUs_read_activity");
                    // A theme id of 0 makes AppCompatDialog take the default dialog theme from the
                    // activity's theme.
                    RatingDialog ratingDialog = new RatingDialog(activity, 0);
                    // Must be set before show, because RatingDialog uses this field for every
                    // toast and intent.
                    ratingDialog.context = activity;
                    ratingDialog.show();
                    return;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnPlayPause_read_activity");
                    ActivityReadBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NavigationDrawerBinding playerBinding = binding.include;
                    TextView reciterName;
                    CharSequence text;
                    // If the player layout or the reciter view is missing, the text is null. Null
                    // never equals the string below, so the downloaded-files path is taken.
                    if (playerBinding != null && (reciterName = playerBinding.textReciterName) != null) {
                        text = reciterName.getText();
                    } else {
                        text = null;
                    }
                    // The choice rests on the reciter name displayed in the player, not on
                    // reciterIndex. A label that differs from MuhammadSiddiqAlMinshawi sends the
                    // click down the download path.
                    if (Intrinsics.areEqual(text, activity.getString(R.string.MuhammadSiddiqAlMinshawi))) {
                        // While audio plays, the click shows the play icon and pauses. The next
                        // click replaces this player with a new one for the same playIndex, so the
                        // paused position is not reused.
                        if (activity.mediaPlayer.isPlaying()) {
                            ActivityReadBinding buttonBinding = activity.binding;
                            if (buttonBinding != null) {
                                AppCompatButton button = buttonBinding.btnPlayPause;
                                if (button != null) {
                                    button.setBackgroundResource(R.drawable.ic_play);
                                }
                                activity.mediaPlayer.pause();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ActivityReadBinding buttonBinding = activity.binding;
                            if (buttonBinding != null) {
                                AppCompatButton button = buttonBinding.btnPlayPause;
                                if (button != null) {
                                    button.setBackgroundResource(R.drawable.ic_pause);
                                }
                                try {
                                    // playIndex must be a valid index into Data.offlineSounds. The
                                    // new player replaces activity.mediaPlayer, which is released.
                                    MediaPlayer player = MediaPlayer.create(activity, Data.offlineSounds[ReadActivity.playIndex].intValue());
                                    // MediaPlayer.create returns null when it cannot open the
                                    // resource. This check then throws instead of storing null.
                                    Intrinsics.checkNotNullExpressionValue(player, "create(this, Data.offlineSounds[playIndex])");
                                    activity.mediaPlayer.release();
                                    // The old player is released before the field is overwritten,
                                    // so only the new player stays referenced.
                                    activity.mediaPlayer = player;
                                    player.setOnPreparedListener(new PreparedListener(0));
                                } catch (IllegalArgumentException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Set on whichever player is now in the field, whether it was paused or
                        // newly created, so its end starts offline auto-play through
                        // CompletionListener mode 0.
                        activity.mediaPlayer.setOnCompletionListener(new CompletionListener(activity, 0));
                    } else {
                        // available gets a File for each track found; missing gets the index, as a
                        // string, of each absent track, ready for the fetch request.
                        ArrayList available = new ArrayList();
                        ArrayList missing = new ArrayList();
                        int index = 0;
                        // Checks 84 files, indexes 0 to 83, the same top index at which
                        // CompletionListener mode 1 stops.
                        while (index < 84) {
                            // Existence is tested in the directory that jq1.k returns for
                            // downloadDirectory and reciterFolder.
                            if (new File(jq1.k(activity.downloadDirectory, activity.reciterFolder), index + ".mp3").exists()) {
                                available.add(new File(activity.reciterFolder, index + ".mp3"));
                            } else {
                                missing.add(String.valueOf(index));
                            }
                            index++;
                        }
                        // For example, if only 5.mp3 and 40.mp3 are absent, missing is ["5",
                        // "40"]. The download dialog opens, those two are fetched, and this click
                        // plays nothing.
                        if (missing.size() > 0) {
                            activity.showDownloadDialog();
                            activity.fetchMissingAudioList(missing);
                            return;
                        } else if (activity.mediaPlayer.isPlaying()) {
                            ActivityReadBinding buttonBinding = activity.binding;
                            if (buttonBinding != null) {
                                AppCompatButton button = buttonBinding.btnPlayPause;
                                if (button != null) {
                                    button.setBackgroundResource(R.drawable.ic_play);
                                }
                                activity.mediaPlayer.pause();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ActivityReadBinding buttonBinding = activity.binding;
                            if (buttonBinding != null) {
                                AppCompatButton button = buttonBinding.btnPlayPause;
                                if (button != null) {
                                    button.setBackgroundResource(R.drawable.ic_pause);
                                }
                                try {
                                    // reset puts the player back to idle so a new data source can
                                    // be set. prepare blocks until the file is ready, and only
                                    // then does start play it.
                                    activity.mediaPlayer.reset();
                                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                                    // For example, playIndex 12 opens downloadDirectory +
                                    // reciterFolder + "/12.mp3".
                                    mediaPlayer.setDataSource(activity.downloadDirectory + activity.reciterFolder + "/" + ReadActivity.playIndex + ".mp3");
                                    activity.mediaPlayer.prepare();
                                    activity.mediaPlayer.start();
                                } catch (IllegalArgumentException e2) {
                                    e2.printStackTrace();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Mode 1 moves on with playAya each time a track ends, up to index 83.
                        activity.mediaPlayer.setOnCompletionListener(new CompletionListener(activity, 1));
                    }
                    return;
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavReciters_read_activity");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select Reciter");
                    builder.create();
                    // The saved reciter is read from preferences key "name", defaulting to 0, so
                    // the dialog preselects it. reciterIndex is updated as a side effect.
                    activity.reciterIndex = activity.getSharedPreferences(activity.preferencesName, Context.MODE_PRIVATE).getInt("name", 0);
                    CharSequence[] reciters = Data.reciters;
                    Integer num = activity.reciterIndex;
                    // getInt never returns null, so after the assignment above this check cannot
                    // fail.
                    Intrinsics.checkNotNull(num);
                    builder.setSingleChoiceItems(reciters, num.intValue(), new ReadOptionsListener(activity, 3));
                    builder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(3));
                    builder.create().show();
                    ActivityReadBinding binding = activity.binding;
                    if (binding != null) {
                        binding.drawer.closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavTextSize_read_activity");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select Size");
                    builder.create();
                    // The listener mode numbers do not match this class's: the size picks go to
                    // ReadOptionsListener mode 1, Arabic colours to mode 4, language colours to
                    // mode 2.
                    builder.setSingleChoiceItems((CharSequence[]) Data.textSizes, 0, new ReadOptionsListener(activity, 1));
                    builder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(1));
                    builder.create().show();
                    ActivityReadBinding binding = activity.binding;
                    if (binding != null) {
                        binding.drawer.closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case 5: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavTextColor_read_activity");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select Color");
                    builder.create();
                    // Uses the same Data.textColors list as case 6; only the listener mode decides
                    // which text is recoloured.
                    builder.setSingleChoiceItems((CharSequence[]) Data.textColors, 0, new ReadOptionsListener(activity, 4));
                    builder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(4));
                    builder.create().show();
                    ActivityReadBinding binding = activity.binding;
                    if (binding != null) {
                        binding.drawer.closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case 6: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavTextColorLanguages_read_activity");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select Color");
                    builder.create();
                    // Mode 2 here, against mode 4 in case 5, is what separates language-text
                    // colour from Arabic-text colour.
                    builder.setSingleChoiceItems((CharSequence[]) Data.textColors, 0, new ReadOptionsListener(activity, 2));
                    builder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                    builder.create().show();
                    ActivityReadBinding binding = activity.binding;
                    if (binding != null) {
                        binding.drawer.closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                case 7: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavShareApp_read_activity");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    StringBuilder message = new StringBuilder();
                    // The package name appended next completes the store link, so each installed
                    // package shares its own page.
                    message.append("\nLet me recommend you best Surah Yaseen App i ever found on play store, check this outstanding with below given link \n\nhttps://play.google.com/store/apps/details?id=");
                    message.append(activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_TEXT, message.toString());
                    // createChooser shows the app picker titled "Share Via" every time, even when
                    // the user has set a default share target.
                    activity.startActivity(Intent.createChooser(intent, "Share Via"));
                    return;
                }
                case 8: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Logs the same event name as mode 7.
                    activity.logEvent("btnNavShareApp_read_activity");
                    ActivityReadBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The drawer on the start side is looked up here.
                    View drawerView = binding.drawer.findViewById(R.id.navigation);
                    // Enters when the navigation view is missing or the start drawer is closed. If
                    // the view is missing, the lookup below also finds nothing and an
                    // IllegalArgumentException is thrown. With the drawer already open, the click
                    // does nothing.
                    if (drawerView == null || !binding.drawer.isDrawerOpen(Gravity.START)) {
                        ActivityReadBinding openBinding = activity.binding;
                        if (openBinding != null) {
                            DrawerLayout drawerLayout = openBinding.drawer;
                            View navigation = drawerLayout.findViewById(R.id.navigation);
                            if (navigation != null) {
                                drawerLayout.openDrawer(navigation);
                                return;
                            }
                            throw new IllegalArgumentException(jq1.k("No drawer view found with gravity ", "LEFT"));
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        return;
                    }
                }
                case 9: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavTextBookMark_read_activity");
                    // Playback stops before the screen is left. finish removes this activity, so
                    // Back from favourites does not come back here.
                    activity.mediaPlayer.stop();
                    activity.startActivity(new Intent(activity, FavouriteActivity.class));
                    activity.finish();
                    return;
                }
                case 10: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.logEvent("btnNavMoreApps_read_activity");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // If no app handles this link, ActivityNotFoundException leaves through the
                    // outer catch.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    activity.startActivity(intent);
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    DownloadQueue queue = DownloadQueue.getInstance();
                    // For each queued request: set status 5, cancel its running future, then
                    // schedule tasks on two executors: one tells the request's cancel listener, the
                    // other drops its "<dir>/<name>.temp" file.
                    for (Map.Entry<Integer, DownloadRequest> entry : queue.requests.entrySet()) {
                        DownloadRequest request = entry.getValue();
                        if (request != null) {
                            request.status = 5;
                            Future future = request.future;
                            if (future != null) {
                                future.cancel(true);
                            }
                            ExecutorSupplier.getInstance().executors.mainThreadExecutor.execute(request.cancelListener);
                            // The lambda captures this iteration's request, so each background
                            // task deletes its own request's temp file even after the loop has
                            // moved on.
                            ExecutorSupplier.getInstance().executors.backgroundExecutor.execute(() -> new File(new StringBuilder(request.dirPath).append(File.separator).append(request.fileName).toString() + ".temp").delete());
                            queue.requests.remove(request.downloadId);
                        }
                    }
                    // Puts the download position back to 0, as DownloadListener.onError does, so
                    // the next run starts from the front of its list.
                    activity.indexToDownload = 0;
                    DownloadDialogBinding downloadBinding = activity.downloadDialogBinding;
                    if (downloadBinding != null) {
                        // Clears the title so a tryAgain left by CategoriesCallback does not show
                        // when the dialog opens again.
                        downloadBinding.titleView.setText("");
                        Dialog dialog = activity.customDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                            throw null;
                        } else if (dialog.isShowing()) {
                            Dialog dialog2 = activity.customDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as it is
        // and callers see its real type.
        throw (T) thrown;
    }
}
