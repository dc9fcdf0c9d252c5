package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for a later lifecycle release's view-model store: the models by key, in models. */
public class ClearableViewModelStore {
    public final HashMap<String, ClearableViewModel> models = new HashMap<>();
}
