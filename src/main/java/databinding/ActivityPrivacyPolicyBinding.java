package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_privacy_policy.
 */
public final class ActivityPrivacyPolicyBinding {
    /**
     * Final fields, assigned once in the constructor and never changed.
     */
    public final ConstraintLayout root;
    public final FrameLayout frameLayout;
    public final ConstraintLayout layoutAds;
    public final TextView privacyPolicy;
    public final AppCompatButton start;
    public final View view;

    /**
     * The arguments map one to one onto the fields in the same order, and none is checked for
     * null. The binding does no inflation or view lookup of its own.
     */
    public ActivityPrivacyPolicyBinding(ConstraintLayout root, FrameLayout frameLayout, ConstraintLayout layoutAds,
                                        TextView privacyPolicy, AppCompatButton start, View view) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.layoutAds = layoutAds;
        this.privacyPolicy = privacyPolicy;
        this.start = start;
        this.view = view;
    }
}
