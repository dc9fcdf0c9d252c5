package t9;

/** Stands in for kotlinx.coroutines' DisposableHandle (internal shape): c() disposes. */
public interface i0_2 {
	void c();
}
