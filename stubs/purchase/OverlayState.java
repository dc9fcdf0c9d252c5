package purchase;

import java.util.Map;
import java.util.function.BiConsumer;

/** Stands in for an ad overlay's state: its request id, its active flag and the callback events go to. */
public class OverlayState {
	public String requestId;
	public BiConsumer<String, Map> callback;
	public boolean active;

	public void notifyEvent(final String name, final Map params) {
		if (callback != null) {
			callback.accept(name, params);
		}
	}
}
