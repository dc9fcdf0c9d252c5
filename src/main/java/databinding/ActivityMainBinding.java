/*
 * Holds the main menu's views. Unlike the other bindings, its fields are public, mutable and have
 * no constructor, so each one stays null until MainActivity assigns it.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_main, filled in by MainActivity.
 */
public final class ActivityMainBinding {
    public ConstraintLayout root;
    public FrameLayout admobNativeContainer;
    public ImageButton btnBookmarks;
    public ImageButton btnInfo;
    public ImageButton btnPlay;
    public ImageButton btnPurchase;
    public ImageButton btnRead;
    public ImageView imageView1;
    public ConstraintLayout linearLayout1;
    public TextView loadingAd;
    public ConstraintLayout nativeContainer;
}
