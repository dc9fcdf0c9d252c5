package registry;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import activityresult.RegistrationObserver;

/**
 * Stands in for androidx.activity's ActivityResultRegistry as a screen holds it; its key
 * registration and per-key lifecycle containers, which the screens reach, are private there.
 * Keeps a request code per key and the registrations that are started, launches permission
 * requests, and delivers each result to its started registration or keeps it until the start.
 */
public final class ResultRegistry {
    public final HashMap lifecycleContainers = new HashMap();
    private final HashMap<String, Integer> requestCodes = new HashMap<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, RegistrationObserver> started = new HashMap<>();
    private final HashMap<String, ActivityResult> kept = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!requestCodes.containsKey(key)) {
            // Codes run up from 0x10000 in registration order; androidx picks random unused codes
            // at or above it.
            int requestCode = 0x10000 + requestCodes.size();
            requestCodes.put(key, requestCode);
            keys.put(requestCode, key);
        }
    }

    public void launch(String key, ActivityResultContract contract, Object input) {
        Intent intent = contract.createIntent(activity, input);
        ActivityCompat.requestPermissions(activity,
                intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS),
                requestCodes.get(key));
    }

    public void start(String key, RegistrationObserver observer) {
        started.put(key, observer);
        ActivityResult result = kept.remove(key);
        if (result != null) {
            observer.deliver(result.getResultCode(), result.getData());
        }
    }

    public void stop(String key) {
        started.remove(key);
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistrationObserver observer = started.get(key);
        if (observer != null) {
            observer.deliver(resultCode, data);
        } else {
            kept.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
