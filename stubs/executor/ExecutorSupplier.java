package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download library's executors: downloads run on their own threads, small jobs
 * such as dropping a temp file on a background thread, and listeners on the main thread.
 */
public final class ExecutorSupplier {
    private static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    public final DownloadExecutors executors = new DownloadExecutors();

    private ExecutorSupplier() {}

    public static ExecutorSupplier getInstance() {
        return INSTANCE;
    }

    public static final class DownloadExecutors {
        public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3);
        public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
        public final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;
    }
}
