package measurement;

/** Stands in for a measurement component that holds the completion its result goes to. */
public class ConfigHolder {
	public final Object completion;

	public ConfigHolder(final Object completion) {
		this.completion = completion;
	}
}
