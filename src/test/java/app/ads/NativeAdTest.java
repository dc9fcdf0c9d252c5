/*
 * Robolectric tests of NativeAdLoader and AdLayoutListener. Each test builds an activity whose
 * content is a ConstraintLayout holding a loading label and an empty FrameLayout. It then asks for
 * an ad into that frame, idles the main looper, and checks the tag of the NativeAdView that was
 * added, the cached ad and how many times the fallback ran. The cached ad is a static companion
 * value, so it is cleared before and after each test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvira.yaseen.pro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native ad space: layout by height, the cached ad, and the fallback when the space is too small. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private ConstraintLayout space;
    private FrameLayout adFrame;
    private int fallbacks;
    /**
     * Counts fallback runs. A new test instance starts it at zero, and the measured-space loop
     * resets it for each case.
     */
    private final Function0<Unit> fallback = () -> { fallbacks++; return Unit.INSTANCE; };

    @Before public void clear() {
        NativeAdLoader.Companion.setCachedAd(null);
        f4.LoadAdError.nextError = null;
    }

    @After public void reset() {
        clear();
    }

    private Activity open(boolean visible, int spaceHeightPx) {
        // setup() takes the activity through resume, so it counts as shown; create() alone leaves
        // it not shown, which the cache test relies on.
        Activity activity = visible ? Robolectric.buildActivity(Activity.class).setup().get()
                : Robolectric.buildActivity(Activity.class).create().get();
        space = new ConstraintLayout(activity);
        TextView loading = new TextView(activity);
        loading.setId(R.id.loading_ad);
        space.addView(loading);
        adFrame = new FrameLayout(activity);
        space.addView(adFrame);
        activity.setContentView(space, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeightPx));
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NativeAdView load(NativeAdLoader loader, int height) {
        // The callback is two SwitchCallback wrappers, kinds 1 and 2, around the counting
        // fallback; the tests with a fitting space expect it never to run. Returns null when
        // nothing was added to the frame.
        loader.loadAd(space, adFrame, height, "unit", "", new SwitchCallback(new SwitchCallback(fallback, 2), 1));
        idle();
        return (NativeAdView) adFrame.getChildAt(0);
    }

    /** Heights the main menu never asks for (275, 350) get the banner (no body), filled with the ad's assets. */
    @Test public void otherHeightsGetTheBanner() {
        NativeAdLoader loader = new NativeAdLoader(open(true, 600));
        for (int height : new int[] {275, 350}) {
            NativeAdView ad = load(loader, height);
            // Both heights give the view tagged seven_b, and loading again replaces the frame's
            // child rather than adding a second one.
            assertEquals("height " + height, "seven_b", ad.getTag());
            assertEquals(1, adFrame.getChildCount());
        }
        NativeAdView ad = (NativeAdView) adFrame.getChildAt(0);
        assertEquals("Ad unit", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Open", ((TextView) ad.getCallToActionView()).getText().toString());
        assertNotNull(((ImageView) ad.getIconView()).getDrawable());
        assertEquals(View.GONE, space.findViewById(R.id.loading_ad).getVisibility());
        assertNull(NativeAdLoader.Companion.getCachedAd());
        assertEquals(0, fallbacks);
    }

    /** An ad that arrives while the screen is not shown waits in the cache for the next load. */
    @Test public void hiddenScreenKeepsTheAdForTheNextLoad() {
        NativeAdLoader loader = new NativeAdLoader(open(false, 600));
        // The hidden activity gets no view and the ad goes to the cache. The second load, with no
        // idle in between, fills the frame from the cache at once and empties it.
        assertNull(load(loader, 90));
        assertNotNull(NativeAdLoader.Companion.getCachedAd());
        loader.loadAd(space, adFrame, 90, "unit", "", fallback);
        assertEquals("seven_c", adFrame.getChildAt(0).getTag());
        assertNull(NativeAdLoader.Companion.getCachedAd());
    }

    /** Measured first: under 49 dp the space gives up and falls back; 49 dp loads an ad. */
    @Test public void measuredSpaceBelow49dpGivesUp() {
        for (int dp : new int[] {48, 49}) {
            fallbacks = 0;
            NativeAdLoader loader = new NativeAdLoader(open(true, 1));
            // The height in pixels is dp times the display density, rounded up; at a density of 2,
            // for example, 48 dp is 96 px.
            space.getLayoutParams().height = (int) Math.ceil(dp * space.getResources().getDisplayMetrics().density);
            space.getViewTreeObserver().addOnGlobalLayoutListener(
                    new AdLayoutListener(space, loader, new SwitchCallback(fallback, 2), adFrame, "unit"));
            // The global layout listener runs when this layout pass completes during the idle, so
            // the space is measured before any load starts.
            space.requestLayout();
            idle();
            boolean fits = dp >= 49;
            // Too small: the space is hidden, the fallback runs once and nothing is added.
            // Fitting: the space stays visible and one ad view is added.
            assertEquals("dp " + dp, fits ? View.VISIBLE : View.GONE, space.getVisibility());
            assertEquals(fits ? 0 : 1, fallbacks);
            assertEquals(fits ? 1 : 0, adFrame.getChildCount());
        }
    }
}
