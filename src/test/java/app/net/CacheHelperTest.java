/*
 * Robolectric tests of CacheHelper, whose behaviour depends on the int passed to its constructor
 * and the object it wraps. Each test builds that object directly, drives one behaviour through
 * CacheHelper and checks the state left in it or the value returned. Most tests use kind 0; kind
 * 22 and kind 26 show how the same calls act differently.
 */
package app.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.ContextThemeWrapper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.navigation.NavigationView;
import java.io.*;
import java.nio.file.Files;
import java.time.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import adsconfig.AdsFlags;
import fragment.*;
import holder.ContextHolder;
import measurement.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import purchase.OverlayState;
import result.SenderResult;
import subscribers.Subscriber;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {
	private final Context ctx = ApplicationProvider.getApplicationContext();

	/** Writes go to the ".temp" name, which lookup never returns; lookup prefers JSON, then ZIP, then GZIP. */
	@Test public void networkCacheWritesTempFileAndLooksUpFinalNames() throws IOException {
		File dir = new File(ctx.getCacheDir(), "lottie_network_cache");
		// A plain file already has the cache directory's name, and getNetworkCacheDir must still
		// end up returning a directory there.
		assertTrue(dir.createNewFile());
		CacheHelper cache = new CacheHelper(0, new ContextHolder(ctx));
		assertTrue(cache.getNetworkCacheDir().isDirectory());

		String key = "https://x.org/a.json";
		File temp = cache.writeToCache(key, new ByteArrayInputStream("{}".getBytes()), CacheFormat.JSON);
		assertEquals(new File(dir, "lottie_cache_httpsxorgajson.temp.json"), temp);
		assertEquals("{}", new String(Files.readAllBytes(temp.toPath())));
		// Only the temp file exists, so lookup finds nothing. With .gz and .zip both present the
		// ZIP wins, and once the temp is renamed to the final JSON name, JSON wins.
		assertNull(cache.findCachedFile(key));
		assertTrue(new File(dir, "lottie_cache_httpsxorgajson.gz").createNewFile());
		assertTrue(new File(dir, "lottie_cache_httpsxorgajson.zip").createNewFile());
		assertEquals(new File(dir, "lottie_cache_httpsxorgajson.zip"), cache.findCachedFile(key));
		File json = new File(dir, CacheHelper.buildCacheFileName(key, CacheFormat.JSON, false));
		assertTrue(temp.renameTo(json));
		assertEquals(json, cache.findCachedFile(key));

		// Keys of 240 characters are replaced by 32 lowercase hex digits, and keys that differ
		// only in their last character still get different names.
		String big = new String(new char[240]).replace('\0', 'a');
		String n1 = CacheHelper.buildCacheFileName(big + "1", CacheFormat.JSON, true);
		String n2 = CacheHelper.buildCacheFileName(big + "2", CacheFormat.JSON, true);
		assertTrue(n1, n1.matches("lottie_cache_[0-9a-f]{32}\\.temp\\.json"));
		assertNotEquals(n1, n2);

		// The stream throws on its first read; the write must pass the IOException on and still
		// close the stream.
		boolean[] closed = {false};
		InputStream failing = new InputStream() {
			@Override public int read() throws IOException { throw new IOException("broken"); }
			@Override public void close() { closed[0] = true; }
		};
		assertThrows(IOException.class, () -> cache.writeToCache("k", failing, CacheFormat.ZIP));
		assertTrue(closed[0]);
	}

	private static Engine engine() {
		// Fills every Engine field these calls read; with a bare Engine the calls throw
		// IllegalStateException, as the last checks in two tests show.
		Engine e = new Engine();
		e.sessionState = new SessionState();
		e.config = new Keys();
		e.clock = Clock.systemUTC();
		e.flow = new Flow(Thread.currentThread());
		e.options = new Options();
		return e;
	}

	/** No fetch is never expired; expiry counts from the last fetch, which storing params refreshes. */
	@Test public void fetchExpiryAndParamsLogging() throws Exception {
		Engine e = engine();
		CacheHelper h = new CacheHelper(0, e);
		assertFalse(h.hasLastFetchTime());
		assertFalse(h.isCacheExpired());
		e.config.put(Keys.EXPIRATION, 5000L);
		// The last fetch was 10 s ago and the expiration is 5000 ms; 10,000 > 5,000, so the cache
		// is expired.
		e.sessionState.lastFetchTime.set(System.currentTimeMillis() - 10_000);
		assertTrue(h.isCacheExpired());

		Bundle params = new Bundle();
		params.putString("a", "1");
		// An empty name is logged as auto, giving auto?a=1. Storing params also refreshes the
		// last-fetch time, so the cache is no longer expired.
		h.logEventWithParams("", params);
		assertEquals("auto?a=1", e.sessionState.lastParams.value);
		assertFalse(h.isCacheExpired());
		// An empty bundle leaves the stored params unchanged, and so does any call once restricted
		// is set.
		h.logEventWithParams("x", new Bundle());
		e.restricted = true;
		h.logEventWithParams("x", params);
		assertEquals("auto?a=1", e.sessionState.lastParams.value);

		Exception[] off = {null};
		// Called from a thread other than the one given to Flow, the call throws
		// IllegalStateException.
		Thread t = new Thread(() -> { try { h.logEventWithParams("x", params); } catch (Exception ex) { off[0] = ex; } });
		t.start();
		t.join();
		assertTrue(off[0] instanceof IllegalStateException);
		assertThrows(IllegalStateException.class, () -> new CacheHelper(0, new Engine()).hasLastFetchTime());
	}

	@Test public void resultDispatchCompletesWithResultOrException() {
		Dispatcher d = new Dispatcher();
		CacheHelper h = new CacheHelper(0, new ConfigHolder(d));
		// Kind 0 hands the response's value or exception to the dispatcher and returns null; kind
		// 22 leaves the dispatcher untouched.
		assertNull(h.handleResult(new Response("v", null)));
		assertEquals("v", d.result);
		Exception ex = new Exception("no");
		h.handleResult(new Response(null, ex));
		assertSame(ex, d.exception);
		Dispatcher idle = new Dispatcher();
		new CacheHelper(22, new ConfigHolder(idle)).handleResult(new Response("v", null));
		assertNull(idle.result);
	}

	/** A hover runs 200 ms later with the next menu; a newer hover or an exit cancels it. */
	@Test public void menuHoverCallbacks() {
		MenuModel m0 = new MenuModel(), m1 = new MenuModel();
		ItemHolder h0 = new ItemHolder(m0), h1 = new ItemHolder(m1);
		CacheHelper h = new CacheHelper(0, new ListHost(new Handler(Looper.getMainLooper()), Arrays.asList(h0, h1)));
		State item = new State();
		h.scheduleCallback(m0, item);
		// The callback fires at exactly 200 ms, not at 199, and announces the following holder,
		// h1, as next.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertTrue(item.announced.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertSame(h1, item.announced.get(0).next);

		// Each new schedule cancels the one before it, and removePending for m0 cancels the last,
		// so nothing more is announced within 300 ms.
		h.scheduleCallback(m1, item);
		h.scheduleCallback(new MenuModel(), item);
		h.scheduleCallback(m0, item);
		h.removePending(m0, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(1, item.announced.size());
		h.scheduleCallback(m1, item);
		// m1 is the last menu, so it has no following holder and next is null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(item.announced.get(1).next);

		NavigationView nav = new NavigationView(new ContextThemeWrapper(ctx,
				com.google.android.material.R.style.Theme_MaterialComponents_Light));
		// NavigationView needs a MaterialComponents theme to inflate; wrapped by CacheHelper, the
		// selection callback returns false here.
		assertFalse(new CacheHelper(0, nav).onMenuItemSelected(m0, null));
	}

	/**
	 * Test provider that records the selection string and returns its first selection argument as
	 * the single row.
	 */
	public static class FontsProvider extends ContentProvider {
		String selection;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] args, String o) {
			selection = s;
			MatrixCursor c = new MatrixCursor(p);
			c.addRow(new Object[] {args[0]});
			return c;
		}
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test public void providerQueryAndUnknownProvider() {
		FontsProvider provider = Robolectric.setupContentProvider(FontsProvider.class, "fonts.test");
		Uri uri = Uri.parse("content://fonts.test/fonts");
		CacheHelper h = new CacheHelper(ctx, uri);
		Cursor c = h.queryProvider(uri, new String[] {"name"}, new String[] {"Serif"});
		// CacheHelper sends the selection "query = ?" and passes the name as its argument.
		assertEquals("query = ?", provider.selection);
		assertTrue(c.moveToFirst());
		assertEquals("Serif", c.getString(0));
		h.close();

		Uri missing = Uri.parse("content://missing.test/x");
		CacheHelper none = new CacheHelper(ctx, missing);
		// An authority with no registered provider yields null instead of throwing.
		assertNull(none.queryProvider(missing, new String[] {"name"}, new String[] {"Serif"}));
		none.close();
	}

	@Test public void latchOpensOnceOnSignalFailureOrRelease() throws Exception {
		// Each helper holds a CountDownLatch in source. Signal, failure and release each open it,
		// and a second signal leaves the count at zero.
		CacheHelper a = new CacheHelper("a"), b = new CacheHelper("b"), c = new CacheHelper("c");
		Thread waiter = new Thread(() -> { try { ((CountDownLatch) a.source).await(); } catch (InterruptedException ignored) { } });
		waiter.start();
		a.signal("done");
		// The join has a timeout, so a latch that never opens fails the test instead of hanging
		// it.
		waiter.join(5000);
		assertFalse(waiter.isAlive());
		a.signal("again");
		b.onFailure(new Exception("x"));
		c.release();
		for (CacheHelper h : new CacheHelper[] {a, b, c}) assertEquals(0, ((CountDownLatch) h.source).getCount());
	}

	private static Migration migration(int from, int to) {
		return new Migration(from, to) {
			@Override public void migrate(SupportSQLiteDatabase db) { }
		};
	}

	@Test public void migrationsRegistryAndSubscribers() {
		CacheHelper reg = new CacheHelper(0);
		Migration m12 = migration(1, 2), m13 = migration(1, 3), m23 = migration(2, 3), again = migration(1, 2);
		// Migrations are grouped by start version and then by end version in sorted maps; adding a
		// second 1-to-2 migration replaces the first.
		reg.addMigrations(m13, m12, m23);
		reg.addMigrations(again);
		TreeMap from1 = (TreeMap) ((Map) reg.source).get(1);
		assertEquals(Arrays.asList(2, 3), new ArrayList<>(from1.keySet()));
		assertSame(again, from1.get(2));
		assertSame(m23, ((TreeMap) ((Map) reg.source).get(2)).get(3));

		CacheHelper subs = new CacheHelper(26);
		Subscriber s1 = new Subscriber() { }, s2 = new Subscriber() { };
		((Set) subs.source).addAll(Arrays.asList(s1, s2));
		subs.removeSubscriber(s1);
		subs.removeSubscriber(new Subscriber() { });
		assertEquals(Collections.singleton(s2), subs.source);
	}

	/** The earliest sender's fragment gets the result; unknown fragments and an empty queue drop it. */
	@Test public void intentSenderResults() {
		FragmentCoordinator fc = new FragmentCoordinator();
		HostedFragment frag = new HostedFragment();
		fc.registry.put("w1", frag);
		// Senders are served oldest first. The first result reaches w1's fragment with request
		// code 7, the second finds gone unregistered and logs it, and the third finds the queue
		// empty and logs that.
		fc.pendingSenders.add(new PendingSender("w1", 7));
		fc.pendingSenders.add(new PendingSender("gone", 8));
		CacheHelper h = new CacheHelper(0, fc);
		Intent data = new Intent("done");
		h.onIntentSenderResult(new SenderResult(Activity.RESULT_OK, data));
		assertEquals(7, frag.requestCode);
		assertEquals(Activity.RESULT_OK, frag.resultCode);
		assertSame(data, frag.data);
		h.onIntentSenderResult(new SenderResult(5, null));
		h.onIntentSenderResult(new SenderResult(5, null));
		assertEquals(7, frag.requestCode);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
		assertTrue(logs.get(0).msg.endsWith("unknown Fragment gone"));
		assertTrue(logs.get(1).msg.startsWith("No IntentSenders were started"));

		// Wrapping the host gives access to its coordinator, and flushPending runs the queued
		// actions.
		CacheHelper host = new CacheHelper(0, new FragmentHost(fc));
		assertSame(fc, host.getFragmentCoordinator());
		List<String> ran = new ArrayList<>();
		fc.pendingActions.add(() -> ran.add("a"));
		host.flushPending();
		assertEquals(Arrays.asList("a"), ran);
	}

	@Test public void eventSinksByPriorityAndParams() {
		Engine e = engine();
		Options o = e.options;
		CacheHelper h = new CacheHelper(0, new Wrapper(e));
		// Each row is the priority, the two flags and the expected sink. Every sink starts empty,
		// so one line in it proves the routing; for example, priority 2 with only the first flag
		// set goes to serviceError.
		Object[][] cases = {
				{1, false, false, o.verbose}, {2, true, false, o.serviceError}, {2, false, false, o.localError},
				{2, false, true, o.error}, {4, false, false, o.info}, {5, true, true, o.serviceWarning},
				{5, false, false, o.localWarning}, {5, false, true, o.warning}, {3, false, false, o.debug}};
		for (Object[] c : cases) {
			h.logEvent((Integer) c[0], "n", Arrays.asList("a"), (Boolean) c[1], (Boolean) c[2]);
			assertEquals(Arrays.asList("n a"), ((Sink) c[3]).lines);
		}
		h.logEvent(3, "n", Arrays.asList(1, 2), false, false);
		h.logEvent(3, "n", Arrays.asList(1, 2, 3), false, false);
		h.logEvent(3, "n", Arrays.asList(1, 2, 3, 4), false, false);
		h.logEvent(3, "n", Arrays.asList(), false, false);
		// One to three arguments are appended with spaces; four arguments, or none, leave only the
		// name.
		assertEquals(Arrays.asList("n a", "n 1 2", "n 1 2 3", "n", "n"), o.debug.lines);
		assertThrows(IllegalStateException.class,
				() -> new CacheHelper(0, new Wrapper(new Engine())).logEvent(1, "n", Arrays.asList(), false, false));
	}

	@Test public void overlayEventsNotifyStoreAndClear() {
		OverlayState st = new OverlayState();
		List<String> events = new ArrayList<>();
		st.callback = (name, params) -> events.add(name + params);
		CacheHelper h = new CacheHelper(0, st);
		// Codes 8152, 8153, 8155 and 8161 are reported as opened, clicked, closed and
		// failed-to-open, the last carrying its code as the error. An empty id does not replace
		// r1, and code 1 sends no event but stores r3.
		h.onOverlayEvent(new OverlayEvent(8152, "r1"));
		h.onOverlayEvent(new OverlayEvent(8153, ""));
		assertEquals("r1", st.requestId);
		h.onOverlayEvent(new OverlayEvent(8155, null));
		h.onOverlayEvent(new OverlayEvent(8161, "r2"));
		h.onOverlayEvent(new OverlayEvent(1, "r3"));
		assertEquals(Arrays.asList("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
				"onLMDOverlayFailedToOpen{error=8161}"), events);
		assertEquals("r3", st.requestId);
		// While the ignore flag is set, new request ids are not stored; the flag is process-wide,
		// so it is removed in finally.
		AdsFlags.instance.flags.put(AdsFlagDefinitions.IGNORE_OVERLAY_REQUEST_ID, true);
		try {
			h.onOverlayEvent(new OverlayEvent(1, "r4"));
			assertEquals("r3", st.requestId);
		} finally {
			AdsFlags.instance.flags.remove(AdsFlagDefinitions.IGNORE_OVERLAY_REQUEST_ID);
		}
		// While active, these two events together clear the request id and the active state, and
		// neither sends an event.
		st.active = true;
		h.onOverlayEvent(new OverlayEvent(8157, "r5"));
		h.onOverlayEvent(new OverlayEvent(8152, null));
		assertNull(st.requestId);
		assertFalse(st.active);
		assertEquals(4, events.size());
	}
}
