package com.solvira.yaseen.pro.setting;

import app.base.BaseActivity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvira.yaseen.pro.R;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, (ViewGroup) null, false);
        // The layout must contain topView; otherwise creation stops with a NullPointerException
        // naming the missing resource.
        if (ViewFinder.findChildViewById(inflate, R.id.topView) != null) {
            setContentView((ConstraintLayout) inflate);
            logScreenEvent("setting_activity_onCreate");
            Configuration configuration = getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            // Caps the system font scale so the settings layout keeps its intended size.
            limitFontScale(configuration);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.topView)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenEvent("setting_activity_onResume");
    }
}
