package fragment;

/** Stands in for a started intent sender's record: the fragment's who and its request code. */
public class PendingSender {
	public final String who;
	public final int requestCode;

	public PendingSender(final String who, final int requestCode) {
		this.who = who;
		this.requestCode = requestCode;
	}
}
