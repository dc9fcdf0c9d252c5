package core;

import executor.ExecutorSupplier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import request.DownloadRequest;

/**
 * Stand-in for the download library's task: fetches a request's url over HTTP into
 * "<dirPath>/<fileName>.temp", renames that to fileName, leaves the queue and tells the request's
 * download listener on the main thread, unless the request was cancelled (status 5) meanwhile.
 */
public final class DownloadTask implements Runnable {
    private final DownloadRequest request;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        File temp = new File(request.dirPath, request.fileName + ".temp");
        Exception failure = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(request.defaultTimeout);
            connection.setReadTimeout(request.timeout);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            temp.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // Cancelling interrupts this thread: stop, without the part fetched so far.
                    if (Thread.currentThread().isInterrupted()) {
                        out.close();
                        temp.delete();
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            if (!temp.renameTo(new File(request.dirPath, request.fileName))) {
                throw new IOException("Cannot rename " + temp);
            }
        } catch (IOException e) {
            temp.delete();
            failure = e;
        }
        DownloadQueue.getInstance().requests.remove(request.downloadId, request);
        Exception error = failure;
        ExecutorSupplier.getInstance().executors.mainThreadExecutor.execute(() -> {
            if (request.status == 5) {
                return;
            } else if (error == null) {
                request.downloadListener.onDownloadComplete();
            } else {
                request.downloadListener.onError(error);
            }
        });
    }
}
