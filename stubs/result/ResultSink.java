package result;

/** Stands in for an activity result callback. */
public interface ResultSink {
	void onIntentSenderResult(Object result);
}
