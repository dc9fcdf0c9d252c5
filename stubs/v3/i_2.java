package v3;

import s3.d_2;

/** Stand-in for the transport runtime's transport context: backend name, extras, priority. */
public final class i_2 {
    public final String a;
    public final byte[] b;
    public final d_2 c;

    public i_2(String backendName, byte[] extras, d_2 priority) {
        a = backendName;
        b = extras;
        c = priority;
    }
}
