package activityresult;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import registry.ResultRegistry;

/**
 * Stands in for the lifecycle observer that ActivityResultRegistry.register adds (androidx.activity):
 * results reach the callback only while the owner is started.
 */
public final class RegistrationObserver implements LifecycleEventObserver {
    private final ResultRegistry registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ActivityResultContract contract;

    public RegistrationObserver(ResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    /**
     * Only ON_START and ON_STOP are handled here; androidx's own observer also unregisters the key
     * on ON_DESTROY, which this stub ignores.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.start(key, this);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.stop(key);
        }
    }

    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
