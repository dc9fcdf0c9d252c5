package com.solvira.yaseen.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.ads.BillingManager;
import app.ads.NativeAdLoader;
import config.ShowAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The main menu's native ad space (job 10 as the main menu runs it). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuAdTest {
    @After public void reset() {
        BillingManager.premium = false;
        ShowAdsActivity.adsType = 0;
        NativeAdLoader.Companion.setCachedAd(null);
        f4.k_2.nextError = null;
    }

    private static MainActivity open(boolean premium, int adsType) {
        ApplicationProvider.getApplicationContext().getSharedPreferences("MY_PREFS_NAME", 0)
                .edit().putBoolean("premium", premium).commit();
        BillingManager.premium = premium;
        ShowAdsActivity.adsType = adsType;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View adOf(MainActivity main) {
        return ((FrameLayout) main.findViewById(R.id.admob_native_container)).getChildAt(0);
    }

    private static boolean fellBack() {
        return ShadowLog.getLogsForTag("SingleAdsStatus").stream().anyMatch(l -> l.msg.equals("Fallback: MAIN_C"));
    }

    /** A non-premium user online sees the stand-in ad, in the layout the ads type's height picks. */
    @Test public void nonPremiumSeesTheAdInTheLayoutOfItsHeight() {
        String[] layouts = {"seven_b", "seven_c", "one_a", "one_b"};
        for (int type = 0; type < layouts.length; type++) {
            MainActivity main = open(false, type);
            assertEquals("adsType " + type, layouts[type], adOf(main).getTag());
            assertEquals(View.VISIBLE, main.findViewById(R.id.native_container).getVisibility());
        }
    }

    @Test public void premiumSeesNoAd() {
        MainActivity main = open(true, 1);
        assertEquals(View.GONE, main.findViewById(R.id.native_container).getVisibility());
        assertNull(adOf(main));
    }

    @Test public void failedLoadHidesTheSpaceAndFallsBack() {
        f4.k_2.nextError = new f4.k_2(3, "No fill.");
        MainActivity main = open(false, 1);
        assertEquals(View.GONE, main.findViewById(R.id.native_container).getVisibility());
        assertTrue(fellBack());
    }

    /** Measured first (height -1): a space under 49 dp gives up and falls back. */
    @Test public void tooSmallSpaceGivesUp() {
        MainActivity main = open(false, 4);
        View space = main.findViewById(R.id.native_container);
        space.getLayoutParams().height = (int) (40 * space.getResources().getDisplayMetrics().density);
        main.showNativeAd(-1);
        space.requestLayout();
        idle();
        assertEquals(View.GONE, space.getVisibility());
        assertTrue(fellBack());
        assertNull(adOf(main));
    }
}
