package com.solvira.yaseen.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.solvira.yaseen.pro.intro.IntroMainActivity;
import com.solvira.yaseen.pro.pages.YaseenPages;
import com.solvira.yaseen.pro.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The intro, About, Privacy policy, Settings and the pages screen, each opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Class name of the next activity started. It throws NullPointerException if none was started.
     * MainActivityTest uses it too.
     */
    static String nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The flag stored under "name" in MyPrefsFile; it is null until a screen stores it.
     */
    private static String flag() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .getString("name", null);
    }

    /** Next moves through the two slides; on the last it opens the main menu and stores the flag. */
    @Test public void introNextThroughSlidesThenMainMenu() {
        IntroMainActivity intro = Robolectric.buildActivity(IntroMainActivity.class).setup().get();
        // The intro asks for the notification permission as soon as it opens.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                Shadows.shadowOf(intro).getLastRequestedPermission().requestedPermissions[0]);
        ViewPager pager = intro.findViewById(R.id.main_slideViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        intro.findViewById(R.id.NextApp).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, intro.currentStep);
        // The flag is stored only when the intro leaves its last slide.
        assertEquals(null, flag());
        // This is the last slide, so Next opens the main menu instead of moving on.
        intro.findViewById(R.id.NextApp).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(intro));
        assertTrue(intro.isFinishing());
        assertEquals("nextActivity", flag());
    }

    /** About shows its description and its policy link opens the privacy policy. */
    @Test public void aboutPolicyLinkOpensPrivacyPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(about.binding.descriptionText.getText().length() > 0);
        about.binding.policyText.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(about));
    }

    /** Privacy policy's Start opens the main menu, stores the flag and leaves the screen. */
    @Test public void privacyStartOpensMainMenu() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(privacy));
        assertEquals("nextActivity", flag());
        assertTrue(privacy.isFinishing());
    }

    /** Settings opens, and a large system font scale is held at 1 there. */
    @Test public void settingsOpensWithFontScaleCapped() {
        // Set before the activity is built, so it starts at 1.5 and Settings has to bring it back
        // to 1.
        RuntimeEnvironment.setFontScale(1.5f);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotNull(settings.findViewById(R.id.topView));
        Configuration configuration = settings.getResources().getConfiguration();
        assertEquals(1.0f, configuration.fontScale, 0f);
    }

    /** The pages screen shows the Surah's pages in order and Play opens the reader. */
    @Test public void pagesInOrderAndPlayOpensReader() {
        YaseenPages pages = Robolectric.buildActivity(YaseenPages.class).setup().get();
        ViewGroup container = pages.findViewById(R.id.pagesContainer);
        assertEquals(YaseenPages.PAGES.length, container.getChildCount());
        // Each child must be drawn from the matching PAGES resource, in the same order.
        for (int i = 0; i < YaseenPages.PAGES.length; i++) {
            assertEquals(YaseenPages.PAGES[i], Shadows.shadowOf(((ImageView) container.getChildAt(i)).getDrawable())
                    .getCreatedFromResId());
        }
        pages.findViewById(R.id.btnPagesPlay).performClick();
        assertEquals(ReadActivity.class.getName(), nextStarted(pages));
    }
}
