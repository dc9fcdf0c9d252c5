package core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import request.DownloadRequest;

/**
 * Stand-in for the download library's queue: the requests under way by id, and the counter that
 * numbers them in order.
 */
public final class DownloadQueue {
    private static final DownloadQueue INSTANCE = new DownloadQueue();

    // Concurrent: the reader removes entries while it walks them, and tasks remove theirs when done.
    public final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    public final AtomicInteger sequenceCounter = new AtomicInteger();

    private DownloadQueue() {}

    public static DownloadQueue getInstance() {
        return INSTANCE;
    }
}
