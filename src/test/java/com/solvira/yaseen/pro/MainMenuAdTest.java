/*
 * Robolectric tests for the main menu's native ad space. open stores a non-premium user and an ads
 * type in static fields, builds MainActivity and drains the main looper so the ad load settles.
 * The tests then read the ad view placed in the container and the log lines written under the
 * SingleAdsStatus tag.
 */
package com.solvira.yaseen.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.BillingManager;
import app.ads.NativeAdLoader;
import config.ShowAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The main menu's native ad space. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuAdTest {
    /**
     * Puts back every static these tests change, including the loader's cached ad, so an ad or
     * error from one test does not carry into the next.
     */
    @After public void reset() {
        ShowAdsActivity.adsType = 0;
        NativeAdLoader.Companion.setCachedAd(null);
        f4.LoadAdError.nextError = null;
    }

    /**
     * Premium and the ads type must be set before the activity is built, because setup is where
     * the ad space is chosen and filled.
     */
    private static MainActivity open(int adsType) {
        BillingManager.premium = false;
        ShowAdsActivity.adsType = adsType;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The inflated ad view is the container's first child, and the tests compare its tag with a
     * layout name.
     */
    private static View adOf(MainActivity main) {
        return ((FrameLayout) main.findViewById(R.id.admob_native_container)).getChildAt(0);
    }

    private static boolean fellBack() {
        // Matches only the exact log message "Fallback: MAIN_C" under the SingleAdsStatus tag.
        return ShadowLog.getLogsForTag("SingleAdsStatus").stream().anyMatch(l -> l.msg.equals("Fallback: MAIN_C"));
    }

    /** A non-premium user online sees the stand-in ad, in the layout the ads type's height picks. */
    @Test public void nonPremiumSeesTheAdInTheLayoutOfItsHeight() {
        // The index is the ads type, so type 0 must give seven_b and type 3 must give one_b. Each
        // pass opens a fresh MainActivity, and the last one is kept for the body-text check after
        // the loop.
        String[] layouts = {"seven_b", "seven_c", "one_a", "one_b"};
        MainActivity main = null;
        for (int type = 0; type < layouts.length; type++) {
            main = open(type);
            assertEquals("adsType " + type, layouts[type], adOf(main).getTag());
            assertEquals(View.VISIBLE, main.findViewById(R.id.native_container).getVisibility());
        }
        assertEquals("A plain stand-in ad.", ((TextView) ((NativeAdView) adOf(main)).getBodyView()).getText().toString());
    }

    @Test public void failedLoadHidesTheSpaceAndFallsBack() {
        // With a load error queued before open, this load fails, and the test expects the space to
        // be GONE and the fallback to be logged.
        f4.LoadAdError.nextError = new f4.LoadAdError(3, "No fill.");
        MainActivity main = open(1);
        assertEquals(View.GONE, main.findViewById(R.id.native_container).getVisibility());
        assertTrue(fellBack());
    }
}
