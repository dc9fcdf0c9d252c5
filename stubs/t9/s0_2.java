package t9;

/** Stands in for kotlinx.coroutines' internal Incomplete job state: b() is active, f() its handler list or null. */
public interface s0_2 {
	boolean b();

	h1_2 f();
}
