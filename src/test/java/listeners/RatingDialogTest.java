/*
 * Builds ReadActivity under Robolectric, opens RatingDialog from the drawer's "Rate us" entry and
 * sets its bar to 1, 3 or 5 stars. For each rating it checks that the dialog closed, the toast
 * text, the intent started, and whether isRatingDialog was stored in the app preferences.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /** Opens the dialog from the drawer's "Rate us" and gives it the rating. */
    private static RatingDialog rate(ReadActivity activity, float stars) {
        activity.binding.include.navRateUs.performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(stars);
        return dialog;
    }

    private static SharedPreferences preferences(ReadActivity activity) {
        // The preferences file named by R.string.app_preferences, opened in mode 0 (private).
        return activity.getSharedPreferences(activity.getString(R.string.app_preferences), 0);
    }

    @Test
    public void lowRatingThanksAndCloses() {
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class).setup().get();

        RatingDialog dialog = rate(activity, 1f);

        assertFalse(dialog.isShowing());
        assertEquals("Good", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the top rating records isRatingDialog; 1 and 3 stars leave the key absent.
        assertFalse(preferences(activity).contains("isRatingDialog"));
    }

    @Test
    public void threeStarsOpensAnEmailToTheDeveloper() {
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class).setup().get();

        RatingDialog dialog = rate(activity, 3f);

        assertFalse(dialog.isShowing());
        assertEquals("Excellent", ShadowToast.getTextOfLatestToast());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertFalse(preferences(activity).contains("isRatingDialog"));

        // With no mail app on the device the dialog still closes.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog = rate(activity, 3f);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void topRatingOpensTheStorePageAndIsRecorded() {
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class).setup().get();

        RatingDialog dialog = rate(activity, 5f);

        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package's name.
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        // With default false, passing shows the key was written as true.
        assertTrue(preferences(activity).getBoolean("isRatingDialog", false));
    }
}
