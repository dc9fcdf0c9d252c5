package menu;

import android.view.MenuItem;

/** Stands in for a menu model's callback. */
public interface EventListener {
	boolean onMenuItemSelected(MenuModel menu, MenuItem item);

	void onTargetChanged(MenuModel menu);
}
