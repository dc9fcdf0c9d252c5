package measurement;

import java.util.ArrayList;
import java.util.List;

/** Stands in for one of the measurement engine's log levels: it keeps the lines logged to it. */
public class Sink {
	public final List<String> lines = new ArrayList<>();

	public void log(final String message) {
		lines.add(message);
	}

	public void logArg(final Object arg, final String message) {
		lines.add(message + " " + arg);
	}

	public void logArgs(final Object a, final Object b, final String message) {
		lines.add(message + " " + a + " " + b);
	}

	public void logFormatted(final String message, final Object a, final Object b, final Object c) {
		lines.add(message + " " + a + " " + b + " " + c);
	}
}
