package subscribers;

/** Stands in for an event subscriber; no members are called. */
public interface Subscriber {
}
