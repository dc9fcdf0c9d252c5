package menu;

/** Stands in for a shown menu's entry in a cascading popup. */
public class ItemHolder {
	public final MenuModel menu;

	public ItemHolder(final MenuModel menu) {
		this.menu = menu;
	}
}
