package v3;

import s3.d_2;

/** Stand-in for the transport runtime's transport context: its priority, c. */
public final class i_2 {
    public final d_2 c;

    public i_2(String backendName, byte[] extras, d_2 priority) {
        c = priority;
    }
}
