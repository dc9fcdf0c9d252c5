package config;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityLaunchCoroutine;
import app.ads.BillingManager;
import app.ads.InterstitialLoadCallback;
import app.base.BaseActivity;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.intro.IntroMainActivity;

import interstitial.InterstitialAdStore;
import loading.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The launcher: the intro on the first run, the main menu once the intro or the privacy policy
 * has stored "nextActivity" under "name" in MyPrefsFile. A user who is not premium and is online
 * first sees the loading dialog and the interstitial, if one loads; the screen opens after it.
 */
public final class ShowAdsActivity extends AppCompatActivity {
    /** Size of the main menu's native ad, 0 to 3 (heights 60, 90, 180 and 280). */
    public static int adsType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Premium is read from MY_PREFS_NAME, a different file from the MyPrefsFile that holds the
        // next screen.
        BillingManager.premium = getSharedPreferences("MY_PREFS_NAME", 0).getBoolean("premium", false);
        // Premium users and offline users skip both the loading dialog and the ad.
        if (BillingManager.premium || !BaseActivity.isNetworkAvailable(this)) {
            openNext();
            return;
        }
        // The dialog cannot be cancelled, so it stays up until showAdThenOpenNext or the
        // ad-showing step hides it.
        LoadingDialog.dialog = new AlertDialog.Builder(this).setMessage(R.string.loading_ad).setCancelable(false).show();
        InterstitialLoadCallback store = new InterstitialLoadCallback();
        // Each outcome goes to the store first, because showAdThenOpenNext then reads
        // InterstitialAdStore.ad. Both outcomes move on, so the launcher never stalls.
        q4.InterstitialAd.load(this, getString(R.string.home_interstitial), new f4.AdRequest(new f4.AdRequestBuilder(2)), new q4.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                store.onAdLoaded(ad);
                showAdThenOpenNext();
            }

            @Override
            public void onAdFailedToLoad(f4.LoadAdError adError) {
                store.onAdFailedToLoad(adError);
                showAdThenOpenNext();
            }
        });
    }

    /** With an ad stored, the ad's callbacks open the next screen; with none it opens at once. */
    private void showAdThenOpenNext() {
        if (InterstitialAdStore.ad == null) {
            LoadingDialog.dialog.dismiss();
            openNext();
            return;
        }
        Function0<Unit> open = () -> {
            openNext();
            return Unit.INSTANCE;
        };
        Function2 block = (scope, continuation) -> new ActivityLaunchCoroutine(this, open)
                .invoke((kotlin.coroutines.Continuation) continuation);
        // This runs on the main dispatcher because it shows an ad and starts an activity. Under
        // GlobalScope, the job is not cancelled when this activity is destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    private void openNext() {
        String name = getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString("name", "");
        // Any other stored value, including none, sends the user to the intro.
        Class<?> next = "nextActivity".equals(name) ? MainActivity.class : IntroMainActivity.class;
        startActivity(new Intent(this, next));
        // Finishing keeps the launcher off the back stack.
        finish();
    }
}
