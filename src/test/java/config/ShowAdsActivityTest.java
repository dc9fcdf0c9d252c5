package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.intro.IntroMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ShowAdsActivityTest {
    private static String started(Activity launcher) {
        assertTrue(launcher.isFinishing());
        return Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /** The launcher opens the intro on the first run and the main menu once the intro's flag is stored. */
    @Test public void firstRunOpensIntroLaterRunsTheMainMenu() {
        assertEquals(IntroMainActivity.class.getName(),
                started(Robolectric.buildActivity(ShowAdsActivity.class).setup().get()));
        ApplicationProvider.getApplicationContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .edit().putString("name", "nextActivity").commit();
        assertEquals(MainActivity.class.getName(),
                started(Robolectric.buildActivity(ShowAdsActivity.class).setup().get()));
    }
}
