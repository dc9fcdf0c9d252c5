package insets;

import android.view.View;
import android.view.WindowInsetsController;

/** Stands in for the API 30+ window insets controller wrapper: its view and controller. */
public class CompatInsets {
	public View view;
	public WindowInsetsController controller;

	public CompatInsets(final View view) {
		this.view = view;
	}
}
