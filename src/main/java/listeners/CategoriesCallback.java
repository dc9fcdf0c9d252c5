/*
 * Handles the reply to a Retrofit request for a JSONExternalArray on behalf of ReadActivity. A
 * successful HTTP status starts the per-file download run by passing the held item list to
 * downloadNextAya, then shows the activity's customDialog. Any other status writes tryAgain into
 * the download dialog title, as a failed call does. The reply body is read, but its model is
 * dropped, so only the status chooses the path.
 */
package listeners;

import android.app.Dialog;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.api.JSONExternalArray;

import dialogs.DownloadDialogBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoriesCallback implements Callback<JSONExternalArray> {
    public final ReadActivity activity;
    public final ArrayList items;

    public CategoriesCallback(ReadActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    // A request that fails to reach the server shows tryAgain in the download dialog too.
    @Override
    public final void onFailure(Call<JSONExternalArray> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        activity.downloadDialogBinding.titleView.setText(R.string.tryAgain);
    }

    @Override
    public final void onResponse(Call<JSONExternalArray> call, Response<JSONExternalArray> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit counts only HTTP codes 200 through 299 as successful. A 404, for example, takes
        // the else branch below.
        boolean isSuccessful = response.isSuccessful();
        ReadActivity readActivity = this.activity;
        if (isSuccessful) {
            JSONExternalArray body = response.body();
            if (body != null) {
                // getModel is called only when there is a body, and its result is thrown away. A
                // successful reply with an empty body still goes on to the download.
                body.getModel();
            }
            readActivity.getClass();
            // The list given to the constructor, not anything from the response, decides what
            // downloadNextAya works through.
            readActivity.downloadNextAya(this.items);
            Dialog dialog = readActivity.customDialog;
            // customDialog must already have been set by the activity. If it is still null, the
            // Kotlin uninitialized-property exception is thrown instead of the dialog being shown.
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                throw null;
            }
        } else {
            DownloadDialogBinding downloadBinding = readActivity.downloadDialogBinding;
            if (downloadBinding != null) {
                downloadBinding.titleView.setText(R.string.tryAgain);
                // Shown here too, so the message can be read; its Cancel closes it.
                readActivity.customDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                throw null;
            }
        }
    }
}
