package tasks;

/** Stands in for a task's failure listener. */
public interface Loader {
	void onFailure(Exception error);
}
