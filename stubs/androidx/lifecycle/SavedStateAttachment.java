package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for a later lifecycle release's saved-state attachment of a view model: a model that saves
 * state (a SavedStateProvider) is registered with the owner's registry under its class name, once,
 * unless the owner's lifecycle is already destroyed.
 */
public final class SavedStateAttachment {
    private SavedStateAttachment() {
    }

    public static void attachIfSavingState(ClearableViewModel model, SavedStateRegistry registry, Lifecycle lifecycle) {
        if (!(model instanceof SavedStateRegistry.SavedStateProvider)
                || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        String key = model.getClass().getName();
        registry.unregisterSavedStateProvider(key);
        registry.registerSavedStateProvider(key, (SavedStateRegistry.SavedStateProvider) model);
    }
}
