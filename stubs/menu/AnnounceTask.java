package menu;

import widget.HoverListener;

/** Stands in for a popup's delayed hover action: when run, it announces itself to the hovered item. */
public class AnnounceTask implements Runnable {
	public final HoverListener owner;
	public final ItemHolder next;
	public final State item;
	public final MenuModel menu;
	public final int flags;

	public AnnounceTask(final HoverListener owner, final ItemHolder next, final State item, final MenuModel menu,
			final int flags) {
		this.owner = owner;
		this.next = next;
		this.item = item;
		this.menu = menu;
		this.flags = flags;
	}

	@Override
	public void run() {
		item.announced.add(this);
	}
}
