package monitor;

/** Stands in for a status monitor. */
public interface Monitor {
	void onStatus(int status);
}
