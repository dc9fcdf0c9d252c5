package fragment;

/** Stands in for a fragment host holding its fragment manager. */
public class FragmentHost {
	public final FragmentCoordinator coordinator;

	public FragmentHost(final FragmentCoordinator coordinator) {
		this.coordinator = coordinator;
	}
}
