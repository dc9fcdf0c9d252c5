package androidx.lifecycle;

import observing.ObservableData;

/**
 * Stands in for LiveData's private ObserverWrapper: one observer of an ObservableData, given each
 * value it has not seen yet while it is active. isAttachedTo(owner): whether it is bound to that owner.
 */
public abstract class ObserverWrapper {
    public final ObservableData data;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverWrapper(ObservableData data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }

    public abstract boolean isAttachedTo(LifecycleOwner owner);

    public final void activeStateChanged(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        this.data.activeCountChanged(newActive ? 1 : -1);
        if (newActive) {
            dispatch();
        }
    }

    public final void dispatch() {
        // Unlike LiveData, this does not recheck the owner's state before delivering.
        if (this.active && this.lastVersion < this.data.version) {
            this.lastVersion = this.data.version;
            this.observer.onChanged(this.data.value);
        }
    }
}
