package widget;

import android.view.MenuItem;

import menu.MenuModel;
import menu.State;

/** Stands in for a menu item hover listener. */
public interface HoverListener {
	void scheduleCallback(MenuModel menu, State item);

	void removePending(MenuModel menu, MenuItem item);
}
