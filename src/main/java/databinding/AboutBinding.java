/*
 * Holds the about screen's views in final fields set once by the constructor. A binding never
 * changes after it is created.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_about: textPolicy is the policy link, textPolicy1 the description.
 */
public final class AboutBinding {
    public final ConstraintLayout root;
    public final TextView policyText;
    public final TextView descriptionText;
    public final View view;

    /**
     * The arguments map one to one onto the fields, and none is checked for null.
     */
    public AboutBinding(ConstraintLayout root, TextView policyText, TextView descriptionText, View view) {
        this.root = root;
        this.policyText = policyText;
        this.descriptionText = descriptionText;
        this.view = view;
    }
}
