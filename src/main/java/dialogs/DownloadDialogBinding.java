package dialogs;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

/**
 * Views of the download progress dialog (layout dialog_cat_downloading), bound by
 * ReadActivity.showDownloadDialog.
 */
public final class DownloadDialogBinding {
    public final ConstraintLayout root;
    public final TextView cancelView;
    public final CircleProgressView progressView;
    public final TextView titleView;

    public DownloadDialogBinding(ConstraintLayout root, TextView cancelView, CircleProgressView progressView, TextView titleView) {
        this.root = root;
        this.cancelView = cancelView;
        this.progressView = progressView;
        this.titleView = titleView;
    }
}
