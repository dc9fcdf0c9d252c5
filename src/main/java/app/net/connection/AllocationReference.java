/*
 * Weakly refers to a StreamAllocation while strongly holding a second object that the caller
 * supplies.
 */
package app.net.connection;

import java.lang.ref.WeakReference;

public final class AllocationReference extends WeakReference {
    public final Object allocation;

    public AllocationReference(StreamAllocation referent, Object allocation) {
        super(referent);
        this.allocation = allocation;
    }
}
