package request;

import events.DownloadEventListener;
import events.OnDownloadListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import priority.Priority;

/**
 * Stand-in for the download library's request: what to fetch and where to put it, its listeners,
 * and its id, status (1 queued, 5 cancelled), place in the queue and running task.
 */
public final class DownloadRequest {
    public String url;
    public String dirPath;
    public String fileName;
    public Object tag;
    public Priority priority;
    /** Read timeout, in milliseconds. */
    public int timeout;
    /** Connect timeout, in milliseconds. */
    public int defaultTimeout;
    public Map<String, List<String>> customHeader;
    public DownloadEventListener startListener;
    public DownloadEventListener pauseListener;
    public DownloadEventListener cancelListener;
    public DownloadEventListener progressListener;
    public OnDownloadListener downloadListener;
    public int downloadId;
    public int status;
    public int sequenceNumber;
    public Future future;

    public static int getDefaultTimeout() {
        return 20000;
    }
}
