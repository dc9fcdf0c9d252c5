package c5;

/**
 * Stand-in for Google Mobile Ads' ad error, reported when a full-screen ad cannot be shown; the app
 * reads nothing from it.
 */
public final class AdError {
}
