package t0;

/** Stand-in for a core view callback whose one member, onValueChanged(int), takes a changed value. */
public interface ValueChangedCallback {
    void onValueChanged(int value);
}
