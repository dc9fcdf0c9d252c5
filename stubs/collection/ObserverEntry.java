package collection;

/**
 * Stands in for androidx.arch.core.internal.SafeIterableMap.Entry: a key, its value and the links
 * to its neighbours in an ObserverMap.
 */
public class ObserverEntry {
    public final Object key;
    public final Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
