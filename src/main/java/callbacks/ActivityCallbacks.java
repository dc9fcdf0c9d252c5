package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback whose kind picks the receiver; kind 22 (with IntroMainActivity): the answer to
 * the notification permission request, a map of permission to granted.
 */
public final class ActivityCallbacks implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ActivityCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any kind other than 22 does nothing, so an unknown kind is silently ignored instead of
        // throwing.
        switch (kind) {
            case 22:
                // Notifications simply stay off when refused; the intro goes on either way.
                Log.i("Permission", "notification permission: " + result);
                return;
        }
    }
}
