package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's generated message base: the registry of default instances, and builders
 * made through the message's dynamic method x (5 makes a builder).
 */
public abstract class oi1 {
	private static final Map<Class<?>, oi1> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

	public static void t(final Class<?> type, final oi1 defaultInstance) {
		DEFAULT_INSTANCES.put(type, defaultInstance);
	}

	public final Object g() {
		return x(5, null);
	}

	public abstract Object x(int method, oi1 arg);
}
