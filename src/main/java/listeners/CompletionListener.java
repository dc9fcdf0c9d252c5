/*
 * Chains playback. Each time the MediaPlayer finishes a track, this listener moves the shared
 * static ReadActivity.playIndex forward and asks the activity to start the next track, so a single
 * listener keeps a whole sequence going. The mode fixed at construction chooses between offline
 * resources and per-aya playback, and sets the bound at which the chain stops.
 */
package listeners;

import android.media.MediaPlayer;

import com.solvira.yaseen.pro.ReadActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when a track ends; while ReadActivity.autoPlayEnabled is off, nothing more plays. Mode 0
 * plays the next offline track up to index 78. Modes 1 and default play the next aya up to 83.
 * Mode 2 always advances, wrapping via resetPlayIndex.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public final ReadActivity activity;

    public CompletionListener(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        ReadActivity readActivity = this.activity;
        if (!ReadActivity.autoPlayEnabled) {
            return;
        }
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(readActivity, "this$0");
                // The increment comes before the call, so prepareOfflinePlayer sees the new index.
                // From 77 the index goes to 78; a completion at 78 changes nothing and playback
                // ends.
                if (ReadActivity.playIndex < 78) {
                    ReadActivity.playIndex++;
                    readActivity.prepareOfflinePlayer();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(readActivity, "this$0");
                if (ReadActivity.playIndex < 83) {
                    ReadActivity.playIndex++;
                    readActivity.playAya(ReadActivity.playIndex);
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(readActivity, "this$0");
                // Only mode 2 and the default log an event, and they log it once per finished
                // track.
                readActivity.logEvent("btnmp_nextSound_read_activity");
                // At 78 or above, resetPlayIndex runs first, and the increment below then applies
                // to whatever value it leaves.
                if (ReadActivity.playIndex >= 78) {
                    readActivity.resetPlayIndex();
                }
                ReadActivity.playIndex++;
                readActivity.prepareOfflinePlayer();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(readActivity, "this$0");
                readActivity.logEvent("btnmp_playAya_read_activity");
                // Uses the same bound as case 1: a completion at 82 plays index 83, and one at 83
                // stops. Only the logged event differs.
                if (ReadActivity.playIndex < 83) {
                    ReadActivity.playIndex++;
                    readActivity.playAya(ReadActivity.playIndex);
                    return;
                }
                return;
            }
        }
    }
}
