/*
 * Builds the main screen by inflating its layout, confirming every required view exists, and
 * storing them in a binding that the other methods read, so onCreate must run before onResume or
 * showNativeAd. When the user is not premium and a network is available, it shows a native ad area
 * whose placeholder height and requested ad height depend on ShowAdsActivity.adsType. It also
 * loads a font into a static field, gives each of five buttons a click listener, and subscribes to
 * a messaging topic after creation. On each resume it shows or hides the purchase button by
 * premium status, and leaving the screen takes two back presses within two seconds.
 */
package com.solvira.yaseen.pro;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdLayoutListener;
import app.ads.BillingManager;
import app.ads.NativeAdLoader;
import app.ads.SwitchCallback;
import app.base.BaseActivity;
import purchases.PlayBillingClient;
import config.ShowAdsActivity;
import databinding.ActivityMainBinding;
import ui.AdPlacement;
import listeners.MainMenuClickListener;
import views.ViewFinder;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MainActivity extends BaseActivity {
    /**
     * Set by the first back press and cleared by a task posted 2000 ms later, so a second press
     * inside that window exits.
     */
    public boolean backPressedOnce;
    public ActivityMainBinding binding;

    /**
     * Static, so one typeface is shared across instances; it is null until the first onCreate and
     * replaced on each later one.
     */
    public static Typeface quranTypeface;

    /**
     * Used for adsTypes 2 and 3, which request the taller 180 and 280 ads; reassigning the layout
     * params makes the view lay out again at the new pixel height.
     */
    public final void setLoadingAdTallHeight(){
        TextView loadingAd = binding.loadingAd;
        ViewGroup.LayoutParams layoutParams = loadingAd.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._150sdp);
        loadingAd.setLayoutParams(layoutParams);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so the exception at the end can name the one
        // that was missing.
        int id = R.id.admob_native_container;
        // looks up every view of the layout; a missing one ends in the exception below
        missingView:
        {
            FrameLayout admobNativeContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (admobNativeContainer == null) break missingView;
            id = R.id.btnBookmarks;
            ImageButton btnBookmarks = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnBookmarks == null) break missingView;
            id = R.id.btnInfo;
            ImageButton btnInfo = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnInfo == null) break missingView;
            id = R.id.btnPlay;
            ImageButton btnPlay = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnPlay == null) break missingView;
            id = R.id.btnPurchase;
            ImageButton btnPurchase = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnPurchase == null) break missingView;
            id = R.id.btnRead;
            ImageButton btnRead = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (btnRead == null) break missingView;
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageView1 == null) break missingView;
            id = R.id.linearLayout1;
            ConstraintLayout linearLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout1 == null) break missingView;
            id = R.id.loading_ad;
            TextView loadingAd = (TextView) ViewFinder.findChildViewById(view, id);
            if (loadingAd == null) break missingView;
            id = R.id.native_container;
            ConstraintLayout nativeContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (nativeContainer == null) break missingView;

            ConstraintLayout root = (ConstraintLayout) view;
            ActivityMainBinding mainBinding = new ActivityMainBinding();
            mainBinding.root = root;
            mainBinding.admobNativeContainer = admobNativeContainer;
            mainBinding.btnBookmarks = btnBookmarks;
            mainBinding.btnInfo = btnInfo;
            mainBinding.btnPlay = btnPlay;
            mainBinding.btnPurchase = btnPurchase;
            mainBinding.btnRead = btnRead;
            mainBinding.imageView1 = imageView1;
            mainBinding.linearLayout1 = linearLayout1;
            mainBinding.loadingAd = loadingAd;
            mainBinding.nativeContainer = nativeContainer;
            // The binding is assigned before any ad or listener code runs, because showNativeAd
            // and onResume read it.
            binding = mainBinding;
            setContentView(root);

            // adsType picks placeholder and ad height: 0 gives short and 60, 1 gives short and 90,
            // 2 gives tall and 180, 3 gives tall and 280. Any other value leaves the container
            // visible without loading an ad.
            if (!BillingManager.premium && isNetworkAvailable(this)) {
                binding.nativeContainer.setVisibility(View.VISIBLE);
                switch (ShowAdsActivity.adsType) {
                    case 0:
                        setLoadingAdShortHeight();
                        showNativeAd(60);
                        break;
                    case 1:
                        setLoadingAdShortHeight();
                        showNativeAd(90);
                        break;
                    case 2:
                        setLoadingAdTallHeight();
                        showNativeAd(180);
                        break;
                    case 3:
                        setLoadingAdTallHeight();
                        showNativeAd(280);
                        break;
                }
            } else {
                binding.nativeContainer.setVisibility(View.GONE);
            }

            logScreenEvent("main_activity_onCreate");
            Configuration configuration = getResources().getConfiguration();
            limitFontScale(configuration);

            // Read from the assets folder on every creation.
            quranTypeface = Typeface.createFromAsset(getAssets(), "Font/alquran.ttf");

            // All five buttons share one listener class, and a distinct index from 0 to 4 tells it
            // which button was pressed.
            binding.btnPlay.setOnClickListener(new MainMenuClickListener(this, 0));
            binding.btnRead.setOnClickListener(new MainMenuClickListener(this, 1));
            binding.btnPurchase.setOnClickListener(new MainMenuClickListener(this, 2));
            binding.btnBookmarks.setOnClickListener(new MainMenuClickListener(this, 3));
            binding.btnInfo.setOnClickListener(new MainMenuClickListener(this, 4));
            return;
        }
        // Reached only through a break; getResourceName turns the last id tried into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        String packageName = getApplicationContext().getPackageName();
        // Uses the package name as the topic, so anything sent to that topic reaches every install
        // of this package.
        firebaseMessaging.subscribeToTopic(packageName);
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenEvent("main_activity_onResume");
        PlayBillingClient billingClient = BillingManager.billingClient;
        // Checked on every resume, so the button hides as soon as premium has become true, for
        // example after a purchase.
        if (!BillingManager.premium) {
            binding.btnPurchase.setVisibility(View.VISIBLE);
        } else {
            binding.btnPurchase.setVisibility(View.GONE);
            binding.btnPurchase.clearAnimation();
            Animation animation = binding.btnPurchase.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    /**
     * Checks premium and network again because it can be called apart from onCreate. A height of
     * -1 waits for layout, 49 or more loads directly at that height, and any other value hides the
     * container and invokes the switch callback. For example, onCreate with adsType 1 passes 90,
     * which is loaded directly.
     */
    public final void showNativeAd(int adViewHeight) {
        if (BillingManager.premium || !BaseActivity.isNetworkAvailable(this)) {
            binding.nativeContainer.setVisibility(View.GONE);
            return;
        }
        binding.nativeContainer.setVisibility(View.VISIBLE);
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        ConstraintLayout nativeContainer = binding.nativeContainer;
        FrameLayout admobNativeContainer = binding.admobNativeContainer;
        // The ad unit string comes from resources and is passed unchanged to the loader.
        String homeNative = getResources().getString(R.string.home_native);

        AdPlacement placement = AdPlacement.MAIN_C;
        boolean premium = BillingManager.premium;

        if (!premium) {
            // native ad type in use on this screen
            double adType = 1;
            if (adType != 0.0) {
                if (adType == 1.0 || adType == 3.0) {
                    SwitchCallback switchCallback = new SwitchCallback(placement, 2);
                    if (!premium) {
                        // Passing -1 defers loading to a global layout listener, which can use the
                        // container's size once it has been measured.
                        if (adViewHeight == -1) {
                            nativeContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new AdLayoutListener(nativeContainer, nativeAdLoader,
                                            switchCallback, admobNativeContainer, homeNative));
                            return;
                        }
                        // 49 is the smallest height loaded directly; heights 0 to 48 fall through
                        // to hiding the container.
                        if (adViewHeight >= 49) {
                            nativeAdLoader.loadAd(nativeContainer, admobNativeContainer, adViewHeight, homeNative, "",
                                    new SwitchCallback(switchCallback, 1));
                            return;
                        }
                    }
                    // Hides the area and hands control to the switch callback when no load was
                    // started.
                    nativeContainer.setVisibility(View.GONE);
                    switchCallback.invoke();
                }
                return;
            }
        }
        // Reached only when the user is premium.
        nativeContainer.setVisibility(View.GONE);
    }

    /**
     * Used for adsTypes 0 and 1, which request the smaller 60 and 90 ads.
     */
    public final void setLoadingAdShortHeight(){
        TextView loadingAd = binding.loadingAd;
        ViewGroup.LayoutParams layoutParams = loadingAd.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._102sdp);
        loadingAd.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        //to reset after the delay
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> backPressedOnce = false, 2000);
    }
}
