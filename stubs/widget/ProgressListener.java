package widget;

/** Stands in for a progress listener. */
public interface ProgressListener {
	void onCount(int total);

	void onProgress(int index, float progress);
}
