package v3;

import s3.Priority;

/** Stand-in for the transport runtime's transport context: its priority. */
public final class TransportContext {
    public final Priority priority;

    /**
     * backendName and extras are dropped; the real context keeps both.
     */
    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.priority = priority;
    }
}
