package listeners;

import com.solvira.yaseen.pro.ReadActivity;

import java.util.ArrayList;

/**
 * Holds an activity, a name and an item list. It has no behaviour of its own.
 */
public final class DownloadListener {
    public final ReadActivity activity;
    public final ArrayList items;
    public final String name;

    public DownloadListener(ReadActivity readActivity, String str, ArrayList arrayList) {
        this.activity = readActivity;
        this.name = str;
        this.items = arrayList;
    }
}
