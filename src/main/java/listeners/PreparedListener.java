/*
 * Starts a MediaPlayer as soon as it reports that it is prepared. Mode 0 and the default do the
 * same thing, and a null player is ignored. ReadClickListener attaches mode 0 right after
 * MediaPlayer.create.
 */
package listeners;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;

    public PreparedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0: {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
            }
            default: {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
            }
        }
    }
}
