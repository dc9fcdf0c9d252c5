package client;

/** Stands in for an HTTP client's settings that a stream allocation reads: its connection pool and event listener. */
public final class HttpClient {
	public final Pool connectionPool;
	public final ListenerFactory eventListenerFactory;

	public HttpClient(final Object pool, final EventListener listener) {
		connectionPool = new Pool(pool);
		eventListenerFactory = new ListenerFactory(listener);
	}

	/** The client's connection pool, wrapping the pool that does the work. */
	public static final class Pool {
		public final Object delegate;

		public Pool(final Object delegate) {
			this.delegate = delegate;
		}
	}

	/** Gives each call the client's event listener. */
	public static final class ListenerFactory {
		public final Object listener;

		public ListenerFactory(final Object listener) {
			this.listener = listener;
		}
	}
}
