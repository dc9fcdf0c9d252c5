package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.solvira.yaseen.pro.AboutActivity;
import com.solvira.yaseen.pro.PrivacyPolicyActivity;

/**
 * Click listener whose kind picks the action; kind 4 (with AboutActivity): the policy text opens
 * the privacy policy.
 */
public final class KindClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KindClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 4 acts; every other kind ignores the click.
        switch (kind) {
            case 4: {
                // Kind 4 needs target to be an AboutActivity, or the click throws
                // ClassCastException.
                AboutActivity activity = (AboutActivity) target;
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                return;
            }
        }
    }
}
