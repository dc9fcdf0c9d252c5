package com.google.android.gms.internal.ads;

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
public final class ku {
    /** Play/pause button. */
    public final AppCompatButton D;
    /** Settings button, opens the drawer. */
    public final AppCompatButton E;
    /** Auto-play checkbox. */
    public final CheckBox F;
    public final DrawerLayout H;
    /** The drawer's entries. */
    public final NavigationDrawerBinding I;
    /** The ayat. */
    public final RecyclerView K;

    public ku(DrawerLayout root, AppCompatButton btnPlayPause, AppCompatButton btnSetting, CheckBox checkBox,
              ConstraintLayout constraintTop, DrawerLayout drawer, NavigationDrawerBinding include,
              NavigationView navigation, RecyclerView recyclerView) {
        this.D = btnPlayPause;
        this.E = btnSetting;
        this.F = checkBox;
        this.H = drawer;
        this.I = include;
        this.K = recyclerView;
    }
}
