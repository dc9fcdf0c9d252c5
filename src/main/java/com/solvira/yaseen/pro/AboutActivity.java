/*
 * Shows an about screen. onCreate inflates the layout, binds three required child views, sets a
 * fixed description text and attaches a click listener to the policy text. Screen events are
 * logged on create and on resume. If any required view is missing, onCreate throws a
 * NullPointerException naming the resource of the first view that could not be found.
 */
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
        // The layout is inflated without a parent, and its root is later cast to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // id always holds the view currently being looked up; if textPolicy1 is missing, for
        // example, id is R.id.textPolicy1 when the error is built.
        int id = R.id.textPolicy;
        TextView textPolicy = (TextView) ViewFinder.findChildViewById(inflate, R.id.textPolicy);
        if (textPolicy != null) {
            id = R.id.textPolicy1;
            TextView textPolicy1 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textPolicy1);
            if (textPolicy1 != null) {
                id = R.id.view;
                View view = ViewFinder.findChildViewById(inflate, R.id.view);
                if (view != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new AboutBinding(root, textPolicy, textPolicy1, view);
                    // The content view is set only after all three required views have been found.
                    setContentView(root);
                    logScreenEvent("about_activity_onCreate");
                    Configuration configuration = getResources().getConfiguration();
                    limitFontScale(configuration);
                    AboutBinding aboutBinding = this.binding;
                    // binding was just assigned, so it is non-null here; the guard still checks
                    // the view field it reads.
                    TextView descriptionText = aboutBinding != null ? aboutBinding.descriptionText : null;
                    if (descriptionText != null) {
                        descriptionText.setText("Brightline has always focused on manufacturing totally reliable electronic devices. Brightline is also a leading company to provide Islamic applications.\nOur team of experts are continuously working to make products more friendly and closer to our customers needs. We are always ready to support you regarding any product issue/problem. Your  suggestions are most welcome.");
                    }
                    AboutBinding aboutBinding2 = this.binding;
                    TextView policyText = aboutBinding2 != null ? aboutBinding2.policyText : null;
                    if (policyText != null) {
                        policyText.setOnClickListener(new KindClickListener(4, this));
                        // Both branches return so that a successful setup never reaches the
                        // missing-view error below.
                        return;
                    }
                    return;
                }
            }
        }
        // This point is reached only after a failed lookup; getResourceName turns id into the name
        // shown in the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume logs its own screen event, separate from the one logged in onCreate.
        logScreenEvent("about_activity_onResume");
    }
}
