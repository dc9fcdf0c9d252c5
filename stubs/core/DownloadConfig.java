package core;

/**
 * Stand-in for the download library's shared settings: the read timeout in milliseconds, which the
 * app sets once when it is still 0.
 */
public final class DownloadConfig {
    public static final DownloadConfig INSTANCE = new DownloadConfig();

    public volatile int timeout;

    private DownloadConfig() {}
}
