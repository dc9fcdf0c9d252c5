/*
 * Shows the settings screen by inflating its layout, checking that the topView child exists, then
 * setting the content, logging a screen event and limiting the font scale from the current
 * configuration. Each resume logs a second event.
 */
package com.solvira.yaseen.pro.setting;

import app.base.BaseActivity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.solvira.yaseen.pro.R;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // If topView is missing, the content is never set, and the exception below names the
        // missing resource.
        if (ViewFinder.findChildViewById(inflate, R.id.topView) != null) {
            setContentView(inflate);
            logScreenEvent("setting_activity_onCreate");
            Configuration configuration = getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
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
