package priority;

/**
 * Stand-in for the download library's request priority; the app asks only for MEDIUM.
 */
public enum Priority {
    MEDIUM
}
