package g5;

/** Stand-in for a Play services callback type the holder is handed as; it overrides none of its members. */
public interface PlayServicesCallback {
}
