package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.internal.ads.ln;

import interstitial.InterstitialAdStore;
import loading.LoadingDialog;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The interstitial: loaded into the store, shown over the loading dialog, cleared by its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int continued;

    @After public void reset() {
        InterstitialAdStore.ad = null;
        LoadingDialog.dialog = null;
        f4.k_2.nextError = null;
        ln.showError = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void load() {
        q4.a_2.a(activity, "inter", new f4.f_2(new f4.e_2(2)), new InterstitialLoadCallback());
        idle();
    }

    private Dialog show() {
        Dialog loading = new Dialog(activity);
        loading.show();
        LoadingDialog.dialog = loading;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, cont) -> new ActivityLaunchCoroutine(activity,
                        () -> { continued++; return Unit.INSTANCE; }).invoke(cont));
        idle();
        return loading;
    }

    @Test public void loadsShowsAndDismissalClearsTheStore() {
        load();
        assertNotNull(InterstitialAdStore.ad);
        Dialog loading = show();
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, continued);
        assertNotNull(InterstitialAdStore.ad);
        ad.dismiss();
        idle();
        assertNull(InterstitialAdStore.ad);
    }

    /** A failed load empties the store; an ad that cannot be shown is dropped and the flow goes on. */
    @Test public void failuresClearTheStore() {
        load();
        q4.a_2 loaded = InterstitialAdStore.ad;
        ln.showError = new c5.p_2();
        Dialog loading = show();
        assertFalse(loading.isShowing());
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(1, continued);
        assertNull(InterstitialAdStore.ad);

        InterstitialAdStore.ad = loaded;
        f4.k_2.nextError = new f4.k_2(3, "No fill.");
        load();
        assertNull(InterstitialAdStore.ad);
    }

    /** With nothing stored, showing still hides the loading dialog. */
    @Test public void nothingStoredStillHidesTheDialog() {
        Dialog loading = show();
        assertFalse(loading.isShowing());
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(0, continued);
    }
}
