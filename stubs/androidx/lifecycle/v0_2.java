package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for a later lifecycle release's saved-state factory: it keeps its owner's lifecycle (F)
 * and saved-state registry (G); subclasses create the models.
 */
public abstract class v0_2 implements a1_2 {
    public final Lifecycle F;
    public final SavedStateRegistry G;

    public v0_2(SavedStateRegistryOwner owner) {
        F = owner.getLifecycle();
        G = owner.getSavedStateRegistry();
    }
}
