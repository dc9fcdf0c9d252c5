package listeners;

import android.media.MediaPlayer;

import com.solvira.yaseen.pro.ReadActivity;

/**
 * Starts playback once the player reports prepared. Both modes act the same, and a null player is
 * ignored.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;

    public PreparedListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0: {
                int current = ReadActivity.playIndex;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
            }
            default: {
                int current = ReadActivity.playIndex;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
            }
        }
    }
}
