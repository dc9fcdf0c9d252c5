package client;

/** Stands in for an HTTP client's route to a server. */
public class Route {
}
