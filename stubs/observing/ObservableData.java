package observing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ObserverWrapper;

import collection.ObserverEntry;
import collection.ObserverMap;

/**
 * Stands in for androidx.lifecycle.LiveData where the favourites screen registers its observer by
 * hand in `observers` (the real map is private). It passes on the values of a source LiveData,
 * following the source only while at least one of its observers is active.
 */
public class ObservableData implements Observer<Object> {
    public final ObserverMap observers = new ObserverMap();
    public final LiveData<?> source;
    public Object value;
    public int version = -1;
    public int activeCount;

    public ObservableData(LiveData<?> source) {
        this.source = source;
    }

    public void activeCountChanged(int change) {
        this.activeCount += change;
        if (change > 0 && this.activeCount == 1) {
            this.source.observeForever(this);
        } else if (this.activeCount == 0) {
            this.source.removeObserver(this);
        }
    }

    @Override
    public void onChanged(Object newValue) {
        // Skips LiveData's main-thread check; setValue throws off the main thread.
        this.value = newValue;
        this.version++;
        for (ObserverEntry entry = this.observers.start; entry != null; entry = entry.next) {
            ((ObserverWrapper) entry.value).dispatch();
        }
    }
}
