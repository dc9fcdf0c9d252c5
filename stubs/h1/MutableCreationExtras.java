package h1;

/** Stand-in for a later lifecycle release's mutable creation extras: starts as a copy of the given ones. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
