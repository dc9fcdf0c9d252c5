package menu;

import android.os.Handler;

import java.util.List;

/** Stands in for a cascading menu popup: its handler and the menus it shows, in order. */
public class ListHost {
	public final Handler handler;
	public final List<ItemHolder> items;

	public ListHost(final Handler handler, final List<ItemHolder> items) {
		this.handler = handler;
		this.items = items;
	}
}
