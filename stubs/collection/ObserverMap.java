package collection;

/**
 * Stands in for androidx.arch.core.internal.SafeIterableMap as LiveData's observer list: a linked
 * list of entries in insertion order; callers link new entries at the end themselves.
 */
public class ObserverMap {
    public ObserverEntry start;
    public ObserverEntry end;
    public int size;

    public ObserverEntry get(Object key) {
        ObserverEntry entry = this.start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    // An entry keeps its own next link, so a walk that is at it can go on.
    public void remove(Object key) {
        ObserverEntry entry = get(key);
        if (entry == null) {
            return;
        }
        // Unlike SafeIterableMap, the removed entry's links are left set.
        this.size--;
        if (entry.previous == null) {
            this.start = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            this.end = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
    }
}
