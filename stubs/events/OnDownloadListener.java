package events;

/**
 * Stand-in for the download library's listener that is told, on the main thread, that a request's
 * file is in place or that fetching it failed.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
