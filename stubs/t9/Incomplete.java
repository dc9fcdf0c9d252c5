package t9;

/** Stands in for kotlinx.coroutines' internal Incomplete job state: isActive() tells whether the job is active, getList() gives its handler list or null. */
public interface Incomplete {
	boolean isActive();

	NodeList getList();
}
