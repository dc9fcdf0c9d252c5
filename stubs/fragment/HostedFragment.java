package fragment;

import android.content.Intent;

/** Stands in for a fragment receiving an activity result: it keeps the last one. */
public class HostedFragment {
	public int requestCode;
	public int resultCode;
	public Intent data;

	public void deliverResult(final int requestCode, final int resultCode, final Intent data) {
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}
}
