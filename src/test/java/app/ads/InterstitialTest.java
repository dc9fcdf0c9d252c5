/*
 * Robolectric tests of the launcher's interstitial flow. Each test builds ShowAdsActivity, runs
 * the main looper until idle, then checks the loading dialog, the dialog shown for the ad, the
 * next started activity and the static ad store. The static ad state and the injected errors are
 * reset after each test, so one test's ad or failure does not leak into the next.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.solvira.yaseen.pro.intro.IntroMainActivity;

import config.ShowAdsActivity;
import interstitial.InterstitialAdStore;
import loading.LoadingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's interstitial: the loading dialog, the ad, then the screen the launcher picks. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @After public void reset() {
        InterstitialAdStore.ad = null;
        LoadingDialog.dialog = null;
        f4.LoadAdError.nextError = null;
        InterstitialAdImpl.showError = null;
    }

    private static ShowAdsActivity launch() {
        ShowAdsActivity launcher = Robolectric.buildActivity(ShowAdsActivity.class).setup().get();
        // Idling the main looper lets the posted load and show callbacks run before the test looks
        // at the result.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private static String opened(ShowAdsActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Returns null when the launcher started nothing, so a missing navigation fails the
        // equality check instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Not premium and online: the loading dialog, then the ad, which opens the intro; closing it clears the store. */
    @Test public void launcherShowsTheAdAndOpensTheScreen() {
        ShowAdsActivity launcher = launch();
        Dialog loading = LoadingDialog.dialog;
        assertEquals("Loading ad…", ((TextView) loading.findViewById(android.R.id.message)).getText().toString());
        // By the time the looper is idle the loading dialog is already hidden, and the latest
        // dialog is a separate one that shows the ad.
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(loading, ad);
        assertTrue(ad.isShowing());
        assertEquals(IntroMainActivity.class.getName(), opened(launcher));
        assertTrue(launcher.isFinishing());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdStore.ad);
    }

    /** An ad that fails to load, or to show, is dropped: the dialog hides and the screen opens without it. */
    @Test public void failuresOpenTheScreenWithoutAnAd() {
        // The injected error makes the load fail; the launcher still navigates, and only its
        // loading dialog was ever shown, hence a count of one.
        f4.LoadAdError.nextError = new f4.LoadAdError(3, "No fill.");
        ShowAdsActivity launcher = launch();
        assertEquals(IntroMainActivity.class.getName(), opened(launcher));
        assertFalse(LoadingDialog.dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(InterstitialAdStore.ad);

        f4.LoadAdError.nextError = null;
        // Second run: the load succeeds but showing fails. The count reaches two from the two
        // launches' loading dialogs, so no ad dialog was shown.
        InterstitialAdImpl.showError = new c5.AdError();
        launcher = launch();
        assertEquals(IntroMainActivity.class.getName(), opened(launcher));
        assertFalse(LoadingDialog.dialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNull(InterstitialAdStore.ad);
    }
}
