package com.solvira.yaseen.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the normal test run: `mvn -Pstart test` starts the app as Android does, from the
 * manifest's LAUNCHER activity, follows the activity it opens, and writes a screenshot of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test public void start() throws Exception {
        android.content.Context ctx = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> ri = ctx.getPackageManager().queryIntentActivities(main, 0);
        // Fails the run instead of passing when the manifest has no launcher entry.
        if (ri.isEmpty()) throw new AssertionError("no LAUNCHER activity in the manifest");
        // If several activities are launchers, the first match is used.
        String cls = ri.get(0).activityInfo.name;
        Class<? extends Activity> c;
        try {
            c = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the LAUNCHER activity " + cls + " is not built yet (still on pom.xml's staged.excludes)", e);
        }
        // Built with the launcher intent, as Android would start it.
        Activity a = Robolectric.buildActivity(c, main).setup().get();
        // Lets the launcher's interstitial load and show before the screen it opens is followed.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        // If nothing was started, or the intent has no component, the launcher's own screen is
        // captured.
        if (next != null && next.getComponent() != null) {
            // Only one hop is followed; a screen this one opens is not.
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        File png = Shots.write(a.getWindow().getDecorView(), "start-screenshot.png");
        System.out.println("STARTED " + cls + " -> " + a.getClass().getName() + " -> " + png.getAbsolutePath());
    }
}
