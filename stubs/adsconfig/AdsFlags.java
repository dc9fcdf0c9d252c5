package adsconfig;

import java.util.concurrent.ConcurrentHashMap;

/** Stands in for the ads SDK's flag store: values set at run time, each flag's default otherwise. */
public class AdsFlags {
	public static final AdsFlags instance = new AdsFlags();

	public final Store flags = new Store();

	public static class Flag {
		public final Object defaultValue;

		public Flag(final Object defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public static class Store extends ConcurrentHashMap<Flag, Object> {
		public Object read(final Flag flag) {
			return getOrDefault(flag, flag.defaultValue);
		}
	}
}
