package androidx.lifecycle;

import observing.ObservableData;

/**
 * Stands in for LiveData's LifecycleBoundObserver: an observer bound to a lifecycle owner, active
 * while the owner is at least started, removed when the owner is destroyed.
 */
public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(ObservableData data, LifecycleOwner owner, Observer observer) {
        super(data, observer);
        this.owner = owner;
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner other) {
        return this.owner == other;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = this.owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            this.data.observers.remove(this.observer);
            this.owner.getLifecycle().removeObserver(this);
            activeStateChanged(false);
            return;
        }
        activeStateChanged(state.isAtLeast(Lifecycle.State.STARTED));
    }
}
