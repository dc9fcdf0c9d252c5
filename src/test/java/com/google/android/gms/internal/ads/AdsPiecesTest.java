/*
 * Tests three ad pieces on their own: a binder stub that receives a loaded native ad, a two-bytes
 * message with its builder and parser, and a signal source that runs through a background
 * executor. Parcels, a plain Binder and a queuing executor let each test drive the code
 * synchronously and inspect the results.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import future.AsyncResult;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
	/**
	 * Interface descriptor the local test ad attaches, so a lookup for it finds the object
	 * in-process.
	 */
	private static final String AD = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";

	private static boolean call(NativeAdLoadedListenerBinder listener, int code, IBinder ad, Parcel reply) {
		Parcel data = Parcel.obtain();
		data.writeStrongBinder(ad);
		// Rewinds to the start so the stub reads the binder just written.
		data.setDataPosition(0);
		return listener.dispatchTransaction(code, data, reply);
	}

	/** Code 1 reads the ad binder (local ad as is, remote one through a proxy) and hands it on; other codes are refused. */
	@Test public void listenerStubHandsAdOnlyForCode1() {
		NativeAdLoadedListenerBinder listener = new NativeAdLoadedListenerBinder(1, null);
		Parcel reply = Parcel.obtain();
		assertFalse(call(listener, 2, new Binder(), reply));
		assertNull(listener.loadedAd);
		// A refused code writes nothing to the reply.
		assertEquals(0, reply.dataSize());

		class LocalAd extends Binder implements UnifiedNativeAdInterface {
			/**
			 * Attaching under AD makes the local interface lookup return this object, so no proxy
			 * is made.
			 */
			LocalAd() { attachInterface(this, AD); }
			@Override public IBinder asBinder() { return this; }
		}
		LocalAd local = new LocalAd();
		assertTrue(call(listener, 1, local, reply));
		assertSame(local, listener.loadedAd);
		reply.setDataPosition(0);
		// readException returns normally when the stub wrote a no-exception reply header.
		reply.readException();

		Binder remote = new Binder();
		// A bare Binder has no interface attached, so the stub wraps it in a proxy over that
		// binder.
		assertTrue(call(listener, 1, remote, Parcel.obtain()));
		assertTrue(listener.loadedAd instanceof UnifiedNativeAdProxy);
		assertSame(remote, listener.loadedAd.asBinder());
	}

	private static Object field(BytesPairMessage message, String name) throws Exception {
		Field f = BytesPairMessage.class.getDeclaredField(name);
		// The fields are private, so reflection is used to read them.
		f.setAccessible(true);
		return f.get(message);
	}

	/** The builder works on a new message whose setters fill the fields and their presence bits; one parser is shared. */
	@Test public void bytesPairMessageBuilderAndParser() throws Exception {
		BytesPairMessageBuilder builder = BytesPairMessage.newBuilder();
		// Call 6 on the builder's message gives the default instance, which is a different object
		// from the one being built.
		BytesPairMessage byDefault = (BytesPairMessage) builder.instance.dynamicMethod(6, null);
		assertNotSame(byDefault, builder.instance);
		assertSame(byDefault, builder.defaultInstance);
		LiteralByteString first = new LiteralByteString(new byte[]{1});
		LiteralByteString second = new LiteralByteString(new byte[]{2});
		BytesPairMessage.setFirstBytes(builder.instance, first);
		assertEquals(1, field(builder.instance, "zzc"));
		BytesPairMessage.setSecondBytes(builder.instance, second);
		// Each setter sets its own presence bit: 1 after the first, then 1 + 2 = 3 after the
		// second.
		assertEquals(3, field(builder.instance, "zzc"));
		assertSame(first, field(builder.instance, "zzd"));
		assertSame(second, field(builder.instance, "zze"));
		// The default instance keeps the empty byte string.
		assertSame(ByteString.EMPTY, field(byDefault, "zzd"));
		// Call 1 returns 2 before call 2 is made and 0 after it.
		assertEquals((byte) 2, builder.instance.dynamicMethod(1, null));
		builder.instance.dynamicMethod(2, null);
		assertEquals((byte) 0, builder.instance.dynamicMethod(1, null));

		Object parser = byDefault.dynamicMethod(7, null);
		assertTrue(parser instanceof DefaultInstanceParser);
		// Any message, even a freshly made one, returns the same parser from call 7.
		assertSame(parser, new BytesPairMessage().dynamicMethod(7, null));
	}

	/** The signal source is kind 3 and hands its task to the service, whose result is the source. */
	@Test public void signalSourceHandsTaskToService() throws Exception {
		List<Runnable> queued = new ArrayList<>();
		Context context = ApplicationProvider.getApplicationContext();
		// The executor only queues tasks, so the test decides when the signal work runs.
		ContainerSignalSource source = new ContainerSignalSource(new BackgroundExecutorService(queued::add), context, new AdRequestOptions(), new FrameLayout(context));
		assertEquals(3, source.kind());
		AsyncResult result = source.produceSignal();
		assertEquals(1, queued.size());
		assertFalse(result.isDone());
		queued.get(0).run();
		// Running the queued task completes the result with the source itself.
		assertSame(source, result.get());
	}
}
