package measurement;

/** Stands in for the measurement engine's log: one sink per level and origin. */
public class Options {
	public final Sink verbose = new Sink();
	public final Sink debug = new Sink();
	public final Sink info = new Sink();
	public final Sink warning = new Sink();
	public final Sink localWarning = new Sink();
	public final Sink serviceWarning = new Sink();
	public final Sink error = new Sink();
	public final Sink localError = new Sink();
	public final Sink serviceError = new Sink();
}
