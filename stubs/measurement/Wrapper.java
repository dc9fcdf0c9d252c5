package measurement;

/** Stands in for a measurement component that reaches the engine through its host. */
public class Wrapper {
	public final Object host;

	public Wrapper(final Object host) {
		this.host = host;
	}
}
