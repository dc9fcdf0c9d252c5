package client;

/** Stands in for an HTTP client's call event listener. */
public class EventListener {
}
