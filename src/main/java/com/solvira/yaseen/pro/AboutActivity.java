package com.solvira.yaseen.pro;

import app.base.BaseActivity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.KindClickListener;

import databinding.AboutBinding;

import views.ViewFinder;

public final class AboutActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int i = R.id.textPolicy;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.textPolicy);
        if (textView != null) {
            i = R.id.textPolicy1;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textPolicy1);
            if (textView2 != null) {
                i = R.id.view;
                View view = ViewFinder.findChildViewById(inflate, R.id.view);
                if (view != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new AboutBinding(root, textView, textView2, view);
                    setContentView((View) root);
                    logScreenEvent("about_activity_onCreate");
                    Configuration resources = getResources().getConfiguration();
                    limitFontScale(resources);
                    AboutBinding aboutBinding = this.binding;
                    TextView textView3 = aboutBinding != null ? (TextView) aboutBinding.descriptionText : null;
                    if (textView3 != null) {
                        textView3.setText("Brightline has always focused on manufacturing totally reliable electronic devices. Brightline is also a leading company to provide Islamic applications.\nOur team of experts are continuously working to make products more friendly and closer to our customers needs. We are always ready to support you regarding any product issue/problem. Your  suggestions are most welcome.");
                    }
                    AboutBinding aboutBinding2 = this.binding;
                    TextView textView4 = aboutBinding2 != null ? (TextView) aboutBinding2.policyText : null;
                    if (textView4 != null) {
                        textView4.setOnClickListener(new KindClickListener(4, this));
                        return;
                    }
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenEvent("about_activity_onResume");
    }
}
