package holder;

import android.content.Context;

/** Stands in for a library's holder of the application context. */
public final class ContextHolder {
	public final Context context;

	public ContextHolder(final Context context) {
		this.context = context;
	}
}
