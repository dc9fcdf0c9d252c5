package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's generated message base: the registry of default instances, and builders
 * made through the message's dynamicMethod (5 makes a builder).
 */
public abstract class GeneratedMessageLite {
	private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

	public static void registerDefaultInstance(final Class<?> type, final GeneratedMessageLite defaultInstance) {
		DEFAULT_INSTANCES.put(type, defaultInstance);
	}

	public final Object createBuilder() {
		return dynamicMethod(5, null);
	}

	public abstract Object dynamicMethod(int method, GeneratedMessageLite arg);
}
