package listeners;

import android.content.DialogInterface;

import com.solvira.yaseen.pro.ReadActivity;

/**
 * Dialog button handler that only dismisses. All modes behave the same; mode only labels which
 * picker created it.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                int current = ReadActivity.playIndex;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int current = ReadActivity.playIndex;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int current = ReadActivity.playIndex;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int current = ReadActivity.playIndex;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int current = ReadActivity.playIndex;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
