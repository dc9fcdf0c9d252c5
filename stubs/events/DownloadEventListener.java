package events;

/**
 * Stand-in for the download library's start, pause, cancel and progress listeners (kinds 9 to 12),
 * which the app registers with no work of their own; the library runs one when its event happens.
 */
public final class DownloadEventListener implements Runnable {
    public final int kind;

    public DownloadEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
