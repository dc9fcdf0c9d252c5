package result;

import android.content.Intent;

/** Stands in for an activity result: its code and data. */
public class SenderResult {
	public final int resultCode;
	public final Intent data;

	public SenderResult(final int resultCode, final Intent data) {
		this.resultCode = resultCode;
		this.data = data;
	}
}
