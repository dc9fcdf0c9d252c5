package s4;

/** Stand-in for a Play services connection callback: onConnected is called once connected. */
public interface ConnectionCallback {
    void onConnected();
}
