package s3;

/** Stand-in for the transport runtime's event priorities. */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
