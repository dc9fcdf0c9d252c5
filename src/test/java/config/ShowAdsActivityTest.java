/*
 * Robolectric tests for the launcher activity ShowAdsActivity. Each test stores state in shared
 * preferences, in connectivity or in both, then builds the launcher, checks that it finished and
 * reads the intent it started to learn which screen it chose. The premium test then builds
 * MainActivity from that intent to check what the main menu shows.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ads.BillingManager;
import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.intro.IntroMainActivity;

import loading.LoadingDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowAdsActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Resets the static premium flag, so a premium result from one test does not hide the purchase
     * button or ads in the next.
     */
    @After public void notPremium() {
        BillingManager.premium = false;
    }

    /**
     * Asserts that the launcher finished before taking its next started intent off the shadow's
     * queue.
     */
    private static Intent started(Activity launcher) {
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Stores the flag the intro writes. commit writes at once, so a launcher built right after
     * sees it.
     */
    private void mainMenuNext() {
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString("name", "nextActivity").commit();
    }

    /** Offline, the launcher opens the intro on the first run and the main menu once the intro's flag is stored. */
    @Test public void firstRunOpensIntroLaterRunsTheMainMenu() {
        // A null active network puts the launcher on its offline path.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(IntroMainActivity.class.getName(),
                started(Robolectric.buildActivity(ShowAdsActivity.class).setup().get()).getComponent().getClassName());
        mainMenuNext();
        assertEquals(MainActivity.class.getName(),
                started(Robolectric.buildActivity(ShowAdsActivity.class).setup().get()).getComponent().getClassName());
    }

    /** A stored purchase: no interstitial loads, and the main menu shows neither ad space nor Purchase. */
    @Test public void storedPremiumReachesAMainMenuWithoutAdOrPurchase() {
        mainMenuNext();
        // Premium is read from MY_PREFS_NAME, a different preferences file from the intro flag's
        // MyPrefsFile.
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().putBoolean("premium", true).commit();
        Intent next = started(Robolectric.buildActivity(ShowAdsActivity.class).setup().get());
        // With premium stored, neither the loading dialog nor any other dialog appears before the
        // launcher moves on.
        assertNull(LoadingDialog.dialog);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The main menu is built from the launcher's own intent, the same way the launcher would
        // open it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.GONE, main.binding.btnPurchase.getVisibility());
        assertEquals(View.GONE, main.binding.nativeContainer.getVisibility());
    }
}
