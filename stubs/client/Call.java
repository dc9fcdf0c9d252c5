package client;

/** Stands in for an HTTP client's call type. */
public interface Call {
}
