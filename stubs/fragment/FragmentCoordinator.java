package fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

/** Stands in for a fragment manager: its started intent senders, its fragments by who, its pending actions. */
public class FragmentCoordinator {
	public final ArrayDeque<PendingSender> pendingSenders = new ArrayDeque<>();
	public final Registry registry = new Registry();
	public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

	public void runPendingActions() {
		Runnable action;
		while ((action = pendingActions.pollFirst()) != null) {
			action.run();
		}
	}

	public static class Registry extends HashMap<String, HostedFragment> {
		public HostedFragment findByWho(final String who) {
			return get(who);
		}
	}
}
