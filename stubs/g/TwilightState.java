package g;

/** Stand-in for appcompat's twilight state (not public there), which the location role keeps. */
public final class TwilightState {
}
