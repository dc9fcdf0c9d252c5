/*
 * Holds the download dialog's cancel text, circular progress view and title in final fields. The
 * root layout passed to the constructor is not kept.
 */
package dialogs;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

/**
 * View binding of the download progress dialog (layout dialog_cat_downloading).
 */
public final class DownloadDialogBinding {
    public final TextView cancelView;
    public final CircleProgressView progressView;
    public final TextView titleView;

    /**
     * No argument is checked for null.
     */
    public DownloadDialogBinding(ConstraintLayout root, TextView cancelView, CircleProgressView progressView, TextView titleView) {
        this.cancelView = cancelView;
        this.progressView = progressView;
        this.titleView = titleView;
    }
}
