package q3;

/** Stand-in for Play Billing's purchase-broadcast holder (this class's billing role): the context (D) and the receiver (E). */
public final class b_2 {
    public Object D;
    public Object E;
}
