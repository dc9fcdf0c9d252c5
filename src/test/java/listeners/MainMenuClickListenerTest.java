package listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solvira.yaseen.pro.AboutActivity;
import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;
import com.solvira.yaseen.pro.pages.YaseenPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu's screen buttons (Purchase is covered by app.ads.PurchaseTest). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuClickListenerTest {
    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnPlay, R.id.btnRead, R.id.btnBookmarks, R.id.btnInfo};
        Class<?>[] screens = {ReadActivity.class, YaseenPages.class, FavouriteActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
