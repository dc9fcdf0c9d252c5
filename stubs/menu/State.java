package menu;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a hovered menu item: it keeps the hover actions run for it. */
public class State {
	public final List<AnnounceTask> announced = new ArrayList<>();
}
