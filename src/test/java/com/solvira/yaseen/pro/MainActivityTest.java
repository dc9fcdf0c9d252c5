/*
 * Robolectric tests for the main menu. Each test builds MainActivity through its whole lifecycle
 * and checks what setup leaves behind, both on screen and in static state. Menu clicks are checked
 * by reading the intent each one started through ScreensTest.nextStarted. The rule that back must
 * be pressed twice is driven by moving the main looper's clock forward.
 */
package com.solvira.yaseen.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import app.ads.BillingManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;
import com.solvira.yaseen.pro.pages.YaseenPages;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Clears the static premium flag after every test, so the next test starts as a non-premium
     * user; the visibility checks for Purchase and the ad space depend on that.
     */
    @After public void notPremium() {
        BillingManager.premium = false;
    }

    /** Each menu button opens its screen; the topic, typeface, purchase button and ad space are set up. */
    @Test public void menuButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup must subscribe to a messaging topic named after the app's own package name.
        assertTrue(FirebaseMessaging.getInstance().topics.contains(main.getPackageName()));
        assertNotNull(MainActivity.quranTypeface);
        assertEquals(View.VISIBLE, main.binding.btnPurchase.getVisibility());
        assertEquals(View.VISIBLE, main.binding.nativeContainer.getVisibility());
        // buttons and screens are parallel arrays: button i must open screens[i], so reordering
        // one without the other breaks the loop.
        View[] buttons = {main.binding.btnPlay, main.binding.btnRead, main.binding.btnBookmarks, main.binding.btnInfo};
        Class<?>[] screens = {ReadActivity.class, YaseenPages.class, FavouriteActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Robolectric's getNextStartedActivity takes the intent off the queue, so each pass
            // reads only the intent its own click started.
            assertEquals(screens[i].getName(), ScreensTest.nextStarted(main));
        }
    }

    /** Back leaves only when pressed twice within two seconds; a later press counts as a first one. */
    @Test public void doubleBackWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Moves the main looper 2100 ms forward, past the two-second window, so the press below
        // counts as a first press again and only shows the toast.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // No time passes between this press and the previous one, so it falls inside the window
        // and the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
