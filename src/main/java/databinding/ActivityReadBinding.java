/*
 * Gives ReadActivity typed references to the reader's controls, its drawer and the ayat list. The
 * constructor keeps only six of its nine arguments.
 */
package databinding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import navigation.NavigationDrawerBinding;

/**
 * View binding of the reader (layout activity_read), built by ReadActivity.onCreate.
 */
public final class ActivityReadBinding {
    /** Play/pause button. */
    public final AppCompatButton btnPlayPause;
    /** Settings button, opens the drawer. */
    public final AppCompatButton btnSetting;
    /** Auto-play checkbox. */
    public final CheckBox checkBox;
    /**
     * Kept apart from the root argument, which is not stored.
     */
    public final DrawerLayout drawer;
    /** The drawer's entries. */
    public final NavigationDrawerBinding include;
    /** The ayat. */
    public final RecyclerView recyclerView;

    /**
     * The root, constraintTop and navigation arguments are accepted but not stored, so nothing can
     * reach them through this binding later. Code that needs a DrawerLayout has to use drawer.
     */
    public ActivityReadBinding(DrawerLayout root, AppCompatButton btnPlayPause, AppCompatButton btnSetting, CheckBox checkBox,
            ConstraintLayout constraintTop, DrawerLayout drawer, NavigationDrawerBinding include,
            NavigationView navigation, RecyclerView recyclerView) {
        this.btnPlayPause = btnPlayPause;
        this.btnSetting = btnSetting;
        this.checkBox = checkBox;
        this.drawer = drawer;
        this.include = include;
        this.recyclerView = recyclerView;
    }
}
