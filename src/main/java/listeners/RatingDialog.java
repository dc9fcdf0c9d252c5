/*
 * Shows a rating dialog with no title and a transparent window background, and acts as soon as the
 * rating bar changes. One star shows a toast and closes. Two or three stars show a toast and
 * close, and three also opens a mail composer. Any other value opens the app's store page by
 * package name, records isRatingDialog=true in the app preferences, and closes. For example, 4.0
 * or 2.5 takes that last path.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.Toast;

import com.solvira.yaseen.pro.R;

import androidx.appcompat.app.AppCompatDialog;

public final class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener {
    /**
     * The constructor does not set this field; ReadClickListener assigns it right after creating
     * the dialog. If it is left null, the first toast or startActivity below throws
     * NullPointerException.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);
        ((RatingBar) findViewById(R.id.dialog_rating_rating_bar)).setOnRatingBarChangeListener(this);
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        // Widening float to double is exact, so the test against 1.0 matches exactly one star and
        // nothing near it.
        double rating = (double) ratingBar.getRating();
        Context dialogContext = this.context;
        if (rating == 1.0d) {
            dismiss();
            Toast.makeText(dialogContext, "Good", Toast.LENGTH_SHORT).show();
        } else {
            if (ratingBar.getRating() == 2.0f) {
                Toast.makeText(dialogContext, "Very Good", Toast.LENGTH_SHORT).show();
            } else {
                if (ratingBar.getRating() == 3.0f) {
                    Toast.makeText(dialogContext, "Excellent", Toast.LENGTH_SHORT).show();
                    // ACTION_SENDTO with a bare mailto: URI narrows the handlers to mail apps. The
                    // extras fill in recipient, subject, body and an attachment URI.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Stickers Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "Email message text");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://path/to/email/attachment"));
                    try {
                        dialogContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(dialogContext, "Exc", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        dialogContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + dialogContext.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(dialogContext, "Exc", Toast.LENGTH_SHORT).show();
                    }
                    // The flag is stored only on this branch, so ratings of one to three leave it
                    // unset.
                    SharedPreferences.Editor edit = dialogContext.getSharedPreferences(dialogContext.getResources().getString(R.string.app_preferences), Context.MODE_PRIVATE).edit();
                    edit.putBoolean("isRatingDialog", true);
                    edit.apply();
                    dismiss();
                    return;
                }
            }
            // Reached after the two-star and three-star branches, so both close the dialog as
            // well.
            dismiss();
        }
    }

    @Override
    public final void show() {
        super.show();
    }

    public RatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
