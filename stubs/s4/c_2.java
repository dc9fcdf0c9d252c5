package s4;

/** Stand-in for a Play services connection callback: W is called once connected. */
public interface c_2 {
    void W();
}
