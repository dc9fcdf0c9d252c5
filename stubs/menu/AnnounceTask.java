package menu;

import widget.HoverListener;

/** Stands in for a popup's delayed hover action: when run, it announces itself to the hovered item. */
public class AnnounceTask implements Runnable {
	public final ItemHolder next;
	public final State item;

	public AnnounceTask(final HoverListener owner, final ItemHolder next, final State item, final MenuModel menu,
			final int flags) {
		this.next = next;
		this.item = item;
	}

	@Override
	public void run() {
		item.announced.add(this);
	}
}
