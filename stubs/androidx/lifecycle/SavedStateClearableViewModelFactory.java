package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for a later lifecycle release's saved-state factory: it keeps its owner's lifecycle
 * and saved-state registry; subclasses create the models.
 */
public abstract class SavedStateClearableViewModelFactory implements ClearableViewModelFactory {
    public final Lifecycle lifecycle;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateClearableViewModelFactory(SavedStateRegistryOwner owner) {
        lifecycle = owner.getLifecycle();
        savedStateRegistry = owner.getSavedStateRegistry();
    }
}
