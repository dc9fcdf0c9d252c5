package insets;

import android.view.View;

/** Stands in for the pre-API 30 window insets controller wrapper over a view. */
public class InsetsHelper {
	public InsetsHelper(final View view) {
	}
}
