/*
 * Runs a two-page intro in a ViewPager before the main screen. The constructor registers a
 * multiple-permission request with the activity result registry, which must happen before the
 * activity reaches STARTED. onCreate uses that launcher to ask for notifications when needed,
 * fills the slider adapter and attaches the page listener. The next button moves forward one page
 * until currentStep is 1. At that point it opens MainActivity and stores a marker in shared
 * preferences.
 */
package com.solvira.yaseen.pro.intro;

import app.base.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import activityresult.LifecycleHolder;
import activityresult.RegistrationObserver;
import activityresult.ResultLauncher;

import callbacks.ActivityCallbacks;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.R;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

import slides.IntroPageChangeListener;
import slides.IntroSliderAdapter;

public final class IntroMainActivity extends BaseActivity {

    public static final int INITIAL_STEP = 0;
    /**
     * Starts at 0 from the field default; the value 1 makes the next button leave the intro
     * instead of paging.
     */
    public int currentStep;
    public ViewPager slideViewPager;
    public Button nextButton;
    /**
     * Created with this activity in the constructor and added to the pager in onCreate.
     */
    public final IntroPageChangeListener pageChangeListener;

    /**
     * Final and set in the constructor, so it exists before onCreate calls launch.
     */
    public final ResultLauncher permissionLauncher;

    public IntroMainActivity() {
        super();
        this.pageChangeListener = new IntroPageChangeListener(this);

        // Register the permission request before the activity is started
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        ActivityCallbacks callback = new ActivityCallbacks(22, this);
        // The counter makes each key unique, for example "activity_rq#0" for the first
        // registration.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        // Any state at or after STARTED is rejected, because registration has to come before the
        // activity starts.
        if (lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycleRegistry.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        resultRegistry.registerKey(key);
        HashMap containers = resultRegistry.lifecycleContainers;
        // Reuses the holder already stored under this key; otherwise it makes one bound to this
        // activity's lifecycle. Either way it is put back under the key below.
        LifecycleHolder holder = (LifecycleHolder) containers.get(key);
        if (holder == null) {
            holder = new LifecycleHolder(lifecycleRegistry);
        }
        RegistrationObserver observer = new RegistrationObserver(resultRegistry, key, callback, contract);
        // The observer is added to the lifecycle and also kept in the holder's list.
        holder.lifecycle.addObserver(observer);
        holder.observers.add(observer);
        containers.put(key, holder);
        // The launcher uses the same key and contract, so launching it sends the result to the
        // callback registered above.
        this.permissionLauncher = new ResultLauncher(resultRegistry, key, contract, 0);
    }

    public final void onClickNextApp(final View view) {
        this.logScreenEvent("btnOnClickNextApp_intro_main_activity");
        // On the last page the intro ends. finish does not stop this method, so the preference
        // write after it still runs; apply writes asynchronously.
        if (this.currentStep == 1) {
            final Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
            this.startActivity(intent);
            this.finish();
            final SharedPreferences.Editor edit = this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit();
            edit.putString("name", "nextActivity");
            edit.apply();
        }
        else {
            final ViewPager slideViewPager = this.slideViewPager;
            Intrinsics.checkNotNull(slideViewPager);
            // Any earlier page scrolls smoothly to the next one. checkNotNull throws if the pager
            // view was not found.
            slideViewPager.setCurrentItem(slideViewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_intro);
        this.logScreenEvent("intro_main_activity_onCreate");

        // POST_NOTIFICATIONS needs a runtime request only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Only the one missing permission is requested; the answer reaches the callback
            // registered in the constructor.
            final String[] array = { Manifest.permission.POST_NOTIFICATIONS };
            this.permissionLauncher.launch(array);
        }

        final Configuration configuration = this.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        transformFontScale(configuration);

        // findViewById may return null here, so later uses of the pager check for null.
        this.slideViewPager = (ViewPager)this.findViewById(R.id.main_slideViewPager);
        final ConstraintLayout mainBackground = (ConstraintLayout)this.findViewById(R.id.mainBg);
        this.nextButton = (Button)this.findViewById(R.id.NextApp);

        // The adapter's arrays are parallel and indexed by page. Each holds two entries, one per
        // slide, so all of them must stay the same length.
        final IntroSliderAdapter sliderAdapter = new IntroSliderAdapter();
        sliderAdapter.context = this;
        sliderAdapter.titles = new String[] { "Read Surah e Yaseen", "Listen Surah e Yaseen" };
        sliderAdapter.descriptions = new String[] { "Read Surah With High Qurality Font And Also With Translation", "In This App Listen Surah e Yaseen In Different Reciters Voice" };
        sliderAdapter.steps = new String[] { "Step 01", "Step 02" };
        sliderAdapter.images = new Integer[] { R.drawable.icon1, R.drawable.icon2 };
        sliderAdapter.dots = new Integer[] { R.drawable.dot_1, R.drawable.dot_2 };

        final ViewPager slideViewPager = this.slideViewPager;
        if (slideViewPager != null) {
            slideViewPager.setAdapter(sliderAdapter);
        }

        final ViewPager slideViewPager2 = this.slideViewPager;
        if (slideViewPager2 != null) {
            final IntroPageChangeListener listener = this.pageChangeListener;
            // Add the listener to the pager's page change listener list
            slideViewPager2.addOnPageChangeListener(listener);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The activity is finished after the default back handling as well.
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, apart from the onCreate event.
        this.logScreenEvent("intro_main_activity_onResume");
    }

}
