package client;

/** Stands in for an HTTP client's own call, the one a stream allocation is made for. */
public class ClientCall implements Call {
}
