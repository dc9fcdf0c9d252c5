/*
 * Click handler for PrivacyPolicyActivity, with the action chosen by mode. Mode 0 logs an event,
 * opens MainActivity, stores "nextActivity" under key "name" in the MyPrefsFile preferences, and
 * finishes the activity so Back does not return to it. Any other mode only logs an event.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.PrivacyPolicyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int mode;

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.logEvent("btnstart_privacy_policy_activity");
                activity.startActivity(new Intent(activity, MainActivity.class));
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so code reading MyPrefsFile later in the process sees the new value.
                SharedPreferences.Editor edit = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
                edit.putString("name", "nextActivity");
                edit.apply();
                activity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.logEvent("btnprivacyPolicy_privacy_policy_activity");
                return;
            }
        }
    }
}
