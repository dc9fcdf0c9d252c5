package listeners;

import com.solvira.yaseen.pro.ReadActivity;

import events.OnDownloadListener;

import java.util.ArrayList;

/**
 * Holds an activity, a name and an item list. A finished file moves the activity on to the next
 * one; a failed one ends the run.
 */
public final class DownloadListener implements OnDownloadListener {
    public final ReadActivity activity;
    public final ArrayList items;
    public final String name;

    public DownloadListener(ReadActivity activity, String name, ArrayList items) {
        this.activity = activity;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void onDownloadComplete() {
        activity.indexToDownload++;
        activity.downloadNextAya(items);
    }

    // Ends the run as downloadNextAya does after the last file: the dialog closes and the next run
    // starts from the front.
    @Override
    public final void onError(Exception error) {
        activity.customDialog.dismiss();
        activity.indexToDownload = 0;
    }
}
