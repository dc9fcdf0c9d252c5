/*
 * Builds the privacy policy screen by inflating its layout, confirming five required views exist,
 * and wrapping them with the root in a binding that becomes the content view. The start button
 * gets a click listener with index 0 and the policy text one with index 1. A screen event is
 * logged on creation and on each resume.
 */
package com.solvira.yaseen.pro;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import databinding.ActivityPrivacyPolicyBinding;
import listeners.PrivacyPolicyClickListener;
import views.ViewFinder;

public final class PrivacyPolicyActivity extends BaseActivity {
    public ActivityPrivacyPolicyBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // id always holds the view being checked, so the exception below names the one that was
        // missing.
        int id = R.id.frameLayout;
        // looks up every view of the layout; a missing one ends in the exception below
        missingView:
        {
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (frameLayout == null) break missingView;
            id = R.id.layoutAds;
            ConstraintLayout layoutAds = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (layoutAds == null) break missingView;
            id = R.id.privacyPolicy;
            TextView privacyPolicy = (TextView) ViewFinder.findChildViewById(view, id);
            if (privacyPolicy == null) break missingView;
            id = R.id.start;
            AppCompatButton start = (AppCompatButton) ViewFinder.findChildViewById(view, id);
            if (start == null) break missingView;
            id = R.id.view;
            View innerView = ViewFinder.findChildViewById(view, id);
            if (innerView == null) break missingView;

            ConstraintLayout root = (ConstraintLayout) view;
            // Arguments follow the order the binding's constructor expects: root first, then the
            // five views in the order they were found.
            binding = new ActivityPrivacyPolicyBinding(root, frameLayout, layoutAds, privacyPolicy, start, innerView);
            setContentView(root);
            logScreenEvent("privacy_policy_activity_onCreate");
            Configuration configuration = getResources().getConfiguration();
            limitFontScale(configuration);

            if (binding!=null && binding.start!=null) {
                binding.start.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
            }
            if (binding!=null && binding.privacyPolicy!=null) {
                binding.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
            }
            return;
        }
        // Reached only through a break; the message gives the resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
    public final void onResume() {
        super.onResume();
        logScreenEvent("privacy_policy_activity_onResume");
    }
    public static final int initialState = 0;
}
