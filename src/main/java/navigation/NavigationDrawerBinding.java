/*
 * Keeps the reader drawer's nine entry rows and the reciter name view in final fields, set once by
 * the constructor. The binding does no view lookup and wires no listeners.
 */
package navigation;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the reader's drawer (the layout included as R.id.include in activity_read).
 */
public final class NavigationDrawerBinding {
    /**
     * Each entry is typed as its LinearLayout row container.
     */
    public final LinearLayout navLanguages;
    public final LinearLayout navMoreApps;
    public final LinearLayout navRateUs;
    public final LinearLayout navReciters;
    public final LinearLayout navShareApp;
    public final LinearLayout navTextBookMark;
    public final LinearLayout navTextColor;
    public final LinearLayout navTextColorLanguages;
    public final LinearLayout navTextSize;
    /** Name of the chosen reciter. */
    public final TextView textReciterName;

    /**
     * The arguments follow the field order and map one to one. All nine rows share one type, so
     * swapping two of them still compiles but wires the wrong rows.
     */
    public NavigationDrawerBinding(LinearLayout navLanguages, LinearLayout navMoreApps, LinearLayout navRateUs,
                                   LinearLayout navReciters, LinearLayout navShareApp, LinearLayout navTextBookMark,
                                   LinearLayout navTextColor, LinearLayout navTextColorLanguages,
                                   LinearLayout navTextSize, TextView textReciterName) {
        this.navLanguages = navLanguages;
        this.navMoreApps = navMoreApps;
        this.navRateUs = navRateUs;
        this.navReciters = navReciters;
        this.navShareApp = navShareApp;
        this.navTextBookMark = navTextBookMark;
        this.navTextColor = navTextColor;
        this.navTextColorLanguages = navTextColorLanguages;
        this.navTextSize = navTextSize;
        this.textReciterName = textReciterName;
    }
}
