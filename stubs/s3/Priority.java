package s3;

/** Stand-in for the transport runtime's event priorities (only the one used). */
public enum Priority {
    HIGHEST
}
