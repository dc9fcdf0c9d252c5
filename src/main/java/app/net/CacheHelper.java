/*
 * Bundles many unrelated callbacks behind one class whose behavior depends on the object in source
 * and the int tag in state. Each constructor picks a tag and a source, and each method casts
 * source to the one type it needs, so calling a method on an instance built around a different
 * source fails with ClassCastException. The cache part builds sanitized file names, finds an
 * existing cached file by trying formats in order, and streams downloads into a temporary file.
 * Other methods track fetch time and expiry, route log lines to sinks, schedule menu
 * announcements, count down latches, register migrations and forward overlay events.
 */
package app.net;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.ads.AdsFlagDefinitions;
import com.google.android.gms.internal.ads.HandedOffTask;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.TaskHandOff;
import com.google.android.gms.internal.ads.TaskRunner;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.components.ComponentDiscoveryService;

import adsconfig.AdsFlags;

import fonts.Reporter;

import fragment.FragmentCoordinator;
import fragment.FragmentHost;
import fragment.HostedFragment;
import fragment.PendingSender;

import holder.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import insets.CompatInsets;
import insets.InsetsHelper;

import measurement.ConfigHolder;
import measurement.Engine;
import measurement.Flow;
import measurement.Keys;
import measurement.Options;
import measurement.SessionState;
import measurement.Sink;
import measurement.Wrapper;

import menu.AnnounceTask;
import menu.EventListener;
import menu.ItemHolder;
import menu.ListHost;
import menu.MenuModel;
import menu.State;

import androidx.room.migration.Migration;

import monitor.Monitor;

import org.json.JSONArray;
import org.json.JSONObject;

import purchase.OverlayState;
import purchase.PriceOffer;

import result.ResultSink;
import result.ResultSource;
import result.SenderResult;

import subscribers.Subscriber;

import tasks.Dispatcher;
import tasks.Loader;
import tasks.Notifier;
import tasks.Observer;
import tasks.Response;
import tasks.Tracker;

import widget.HoverListener;
import widget.ProgressListener;

public class CacheHelper implements HoverListener, ProgressListener, Reporter, ResultSink, TaskHandOff, Monitor, EventListener, Observer, Loader, Tracker, Notifier {
	public CacheHelper() {
		this(21, ComponentDiscoveryService.class);
	}

	public CacheHelper(final Context ctx, final Uri id) {
		// The unstable client can be null when no provider matches the URI; queryProvider and
		// close both check for that.
		this(4,
				ctx.getContentResolver().<ContentProviderClient>acquireUnstableContentProviderClient(id));
	}

	public CacheHelper(final ResultSource ctx) {
		this(3, ctx);
	}

	public CacheHelper(final MaterialButtonToggleGroup res) {
		this(19, res);
	}

	public CacheHelper(final WindowInsetsController ctl) {
		// The insets object is built without a view and the controller is assigned afterwards, so
		// only the controller is set here.
		this(5, new CompatInsets(null));
		((CompatInsets)source).controller = ctl;
	}

	public CacheHelper(final View v) {
		// Below API 30 the source is an InsetsHelper, which is why the view assignment below is
		// guarded by the same version check; casting to CompatInsets there would fail.
		this(5,
				Build.VERSION.SDK_INT >= 30 ? new CompatInsets(v) : new InsetsHelper(v));
		if (Build.VERSION.SDK_INT >= 30) {
			((CompatInsets)source).view = v;
		}
	}

	public CacheHelper(final Object o) {
		// The argument is ignored; tag 25 makes the int constructor store a CountDownLatch(1), as
		// the latch-based methods expect.
		this(25);
	}

	public CacheHelper(final JSONArray pl) {
		// Each non-null object entry adds one PriceOffer to the list; a null array leaves the list
		// empty, and entries that are not objects are skipped.
		this(13, new ArrayList<>());
		if (pl != null) {
			for (int i = 0; i < pl.length(); i++) {
				final JSONObject item = pl.optJSONObject(i);
				if (item != null) {
					final PriceOffer product = new PriceOffer();
					item.optString("billingPeriod");
					item.optString("priceCurrencyCode");
					item.optString("formattedPrice");
					item.optLong("priceAmountMicros");
					item.optInt("recurrenceMode");
					item.optInt("billingCycleCount");
					((List)source).add(product);
				}
			}
		}
	}

	public CacheHelper(final int sid) {
		// Tag 26 yields a LinkedHashSet (used by removeSubscriber), 25 a CountDownLatch with count
		// 1 (used by signal, onFailure and release), and any other tag a LinkedHashMap (used by
		// addMigrations).
		this(sid, sid != 26 ? sid != 25 ? new LinkedHashMap<>() : new CountDownLatch(1) : new LinkedHashSet<>());
	}

	/**
	 * Typed as Object so one class can wrap any collaborator; every method casts it to the type
	 * its constructor stored.
	 */
	public final Object source;
	public int state;

	public CacheHelper(final int sid, final Object ctx) {
		state = sid;
		source = ctx;
	}

	public static String buildCacheFileName(final String path, final CacheFormat format,
			final boolean pack) {
		String extension = format.toString();
		if (pack) {
			// Packing inserts ".temp" before the real extension, so ZIP becomes ".temp.zip".
			extension = "".concat(".temp").concat(extension);
		}
		String safeUrl = path.replaceAll("\\W+", "");
		// The limit shrinks with the extension: ".json" gives 237 characters, ".temp.json" gives
		// 232.
		final int maxFileLength = 242 - extension.length();
		if (safeUrl.length() > maxFileLength) {
			try {
				// A name over the limit is replaced by its MD5 digest as 32 hex characters, which
				// always fits; the bytes come from the platform default charset.
				final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
				final byte[] digest = messageDigest.digest(safeUrl.getBytes());
				final StringBuilder stringBuilder = new StringBuilder();
				for (byte d : digest) {
					// "%02x" writes each byte as two hex digits, printing a negative byte as its
					// unsigned value, for example -1 as "ff".
					stringBuilder.append(String.format("%02x", d));
				}
				safeUrl = stringBuilder.toString();
			} catch (final NoSuchAlgorithmException e) {
				// Without MD5 the name is cut to exactly the limit instead.
				safeUrl = safeUrl.substring(0, maxFileLength);
			}
		}
		return "".concat("lottie_cache_").concat(safeUrl).concat(extension);
	}

	public final boolean hasLastFetchTime() {
		final SessionState flow = ((Engine)source).sessionState;
		Engine.ensureReady(flow);
		// Any positive stored time counts; logEventWithParams is where this time is set.
		return flow.lastFetchTime.get() > 0;
	}

	public final boolean isCacheExpired() {
		// A session that has never fetched is reported as not expired.
		if (!hasLastFetchTime()) {
			// If there was no fetch ever, we return false.
			return false;
		}

		((Engine)source).clock.getClass();
		// Expired once more time has passed since the last fetch than the configured expiration.
		final long currentTime = System.currentTimeMillis();
		final SessionState flow = ((Engine)source).sessionState;
		Engine.ensureReady(flow);
		final long lastFetchTime = flow.lastFetchTime.get();
		final long cacheExpiration = ((Engine)source).config.getLong(null, Keys.EXPIRATION);
		// With the last fetch at 1000, now 5000 and an expiration of 3000, the difference of 4000
		// exceeds 3000, so the cache is expired; a difference equal to the expiration is not.
		return currentTime - lastFetchTime > cacheExpiration;
	}

	@Override
	public void onCount(final int total) {

	}

	@Override
	public void onProgress(final int index, final float progress) {

	}

	@Override
	public final Object handleResult(final Response response) {
		// Every state forwards to dispatchResult, and the return value is always null.
		switch (state) {
			case 22:
				dispatchResult(response);
				break;
			default:
				dispatchResult(response);
		}
		return null;
	}

	public final void dispatchResult(final Response response) {
		// State 22 drops the response; any other state completes the Dispatcher with either the
		// result or the exception.
		switch (state) {
			case 22:
				break;
			default:
				if (response.isSuccessful()) {
					((Dispatcher)((ConfigHolder)source).completion).setResult(response.getResult());
				} else {
					((Dispatcher)((ConfigHolder)source).completion).setException(response.getException());
				}
		}
	}

	@Override
	public final void scheduleCallback(final MenuModel token, final State menu) {
		final Handler handler = ((ListHost)source).handler;
		// All pending callbacks and messages on this handler are cleared first, so after this call
		// at most the newly posted task is waiting.
		handler.removeCallbacksAndMessages(null);
		int index = -1;
		// Holders are matched by reference to the given menu, and the first match wins.
		for (int i = 0, size = ((ListHost)source).items.size(); i < size; i++) {
			if (token == ((ItemHolder)((ListHost)source).items.get(i)).menu) {
				index = i;
				break;
			}
		}
		// An unknown token schedules nothing, but the earlier callbacks have already been cleared.
		if (index == -1) {
			return;
		}
		final int nextIndex = index + 1;
		// The next holder is null when the token belongs to the last item.
		final ItemHolder nextProvider = nextIndex < ((ListHost)source).items.size()
				? (ItemHolder)((ListHost)source).items.get(nextIndex) : null;
		final AnnounceTask metrics = new AnnounceTask(this, nextProvider, menu, token, 0);
		// Posting with the token as the message token lets removePending cancel this task by
		// token; it runs 200 ms of uptime later.
		final long delay = SystemClock.uptimeMillis() + 200L;
		((ListHost)source).handler.postAtTime(metrics, token, delay);
	}

	/**
	 * Cancels only the callbacks and messages posted with this token; other pending work stays.
	 */
	@Override
	public final void removePending(final MenuModel token, final MenuItem resolver) {
		((ListHost)source).handler.removeCallbacksAndMessages(token);
	}

	/**
	 * Always returns false, for every item.
	 */
	@Override
	public final boolean onMenuItemSelected(final MenuModel token, final MenuItem item) {
		((NavigationView)source).getClass();
		return false;
	}

	@Override
	public final void onTargetChanged(final MenuModel token) {

	}

	@Override
	public void onStatus(final int status) {

	}

	@Override
	public final Cursor queryProvider(final Uri uri, final String[] projection, final String[] selectionArgs) {
		if (((ContentProviderClient)source) == null) return null;
		try {
			// Rows are filtered with the fixed selection "query = ?" using selectionArgs; sort
			// order and cancellation are not given.
			return ((ContentProviderClient)source).query(
					uri,
					projection,
					"query = ?",
					selectionArgs,
					null,
					null);
		} catch (final RemoteException ex) {
			// A RemoteException is logged and the method then returns null, as it does for a
			// missing client.
			Log.w("FontsProvider", "Unable to query the content provider", ex);
		}
		return null;
	}

	@Override
	public final void close() {
		final ContentProviderClient client = (ContentProviderClient)source;
		if (client != null) client.release();
	}

	/**
	 * With a count of 1, the first countDown from signal, onFailure or release frees the waiting
	 * threads, and further calls have no effect.
	 */
	@Override
	public final void signal(final Object event) {
		((CountDownLatch)source).countDown();
	}

	@Override
	public final void onFailure(final Exception error) {
		((CountDownLatch)source).countDown();
	}

	/**
	 * The task runs on the TaskRunner that was stored as the source.
	 */
	@Override
	public final void handOff(final HandedOffTask task) {
		((TaskRunner)source).run(task);
	}

	@Override
	public final void onIntentSenderResult(final Object contract) {
		final SenderResult result = (SenderResult)contract;
		// Pending senders are taken oldest first, so each result is paired with the earliest
		// started sender that is still unanswered.
		final PendingSender pair = (PendingSender)((FragmentCoordinator)source).pendingSenders.pollFirst();
		if (pair == null) {
			// An empty queue produces only a warning and no delivery.
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
		} else {
			final String who = pair.who;
			final HostedFragment frag = ((FragmentCoordinator)source).registry.findByWho(who);
			if (frag == null) {
				Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
			} else {
				// The request code comes from the pending record, while the result code and data
				// come from the result.
				frag.deliverResult(pair.requestCode, result.resultCode, result.data);
			}
		}
	}

	public final FragmentCoordinator getFragmentCoordinator() {
		return ((FragmentHost)source).coordinator;
	}

	public final void flushPending() {
		((FragmentHost)source).coordinator.runPendingActions();
	}

	@Override
	public final void release() {
		((CountDownLatch)source).countDown();
	}

	/**
	 * Migrations are stored as start version mapped to a TreeMap of end version and migration, so
	 * 1→2 and 1→3 share key 1 with their ends kept in ascending order.
	 */
	public final void addMigrations(final Migration... spec) {
		for (final Migration migration : spec) {
			final int start = migration.startVersion;
			final int end = migration.endVersion;

			final Integer key = Integer.valueOf(start);
			TreeMap treeMap = (TreeMap)((Map)source).get(key);
			if (treeMap == null) {
				treeMap = new TreeMap();
				((Map)source).put(key, treeMap);
			}
			// A second migration with the same start and end replaces the first, after a warning
			// is logged.
			if (treeMap.containsKey(Integer.valueOf(end))) {
				Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + migration);
			}
			treeMap.put(Integer.valueOf(end), migration);
		}
	}

	/**
	 * Synchronized on this instance, so removals do not interleave with other synchronized calls
	 * on the same helper.
	 */
	public final synchronized void removeSubscriber(final Subscriber subscriber) {
		((Set)source).remove(subscriber);
	}

	public final File getNetworkCacheDir() {
		// The cache lives in a fixed subdirectory of the context's cache directory.
		final File parentDir = new File(((Context)((ContextHolder)source).context).getCacheDir(),
				"lottie_network_cache");
		// A plain file with the directory's name is deleted first, because it would stop the
		// directory from being created.
		if (parentDir.isFile()) {
			parentDir.delete();
		}
		if (!parentDir.exists()) {
			parentDir.mkdirs();
		}
		return parentDir;
	}

	/**
	 * Formats are checked in the order JSON, ZIP, GZIP and the first existing file wins; temporary
	 * names are never matched because pack is false.
	 */
	public final File findCachedFile(final String cacheKey) {
		// .json extension is preferred.
		final File jsonFile = new File(getNetworkCacheDir(),
				buildCacheFileName(cacheKey, CacheFormat.JSON, false));
		if (jsonFile.exists()) {
			return jsonFile;
		}

		final File zipFile = new File(getNetworkCacheDir(),
				buildCacheFileName(cacheKey, CacheFormat.ZIP, false));
		if (zipFile.exists()) {
			return zipFile;
		}

		final File gzipFile = new File(getNetworkCacheDir(),
				buildCacheFileName(cacheKey, CacheFormat.GZIP, false));
		if (gzipFile.exists()) {
			return gzipFile;
		}

		return null;
	}

	/**
	 * Returns the temp file by appending ".temp" to the file before the extension.
	 */
	public final File writeToCache(final String cacheKey, final InputStream stream,
			final CacheFormat val) throws IOException {
		// The file gets the ".temp" name, so findCachedFile does not see it.
		final File file = new File(getNetworkCacheDir(),
				buildCacheFileName(cacheKey, val, true));
		try {
			final OutputStream output = new FileOutputStream(file);
			try {
				// The input is copied in 1024-byte chunks until read returns -1.
				final byte[] buffer = new byte[1024];
				int read;
				while ((read = stream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				// The output is closed even when a read or write fails, and the input is closed
				// after it in the outer finally.
				output.close();
			}
		} finally {
			stream.close();
		}
		return file;
	}

	public final void logEventWithParams(final String origin, final Bundle params) {
		final Flow flow = ((Engine)source).flow;
		Engine.ensureInitialized(flow);
		flow.assertOnThread();
		// While the engine is restricted, nothing is stored and the fetch time stays unchanged.
		if (((Engine)source).isRestricted()) return;

		String params_id = null;
		// An empty bundle leaves params_id null, so neither the params nor the fetch time are
		// stored.
		if (!params.isEmpty()) {
			// An empty origin becomes "auto", so origin "" with the bundle {a: "1"} yields
			// "auto?a=1".
			params_id = origin.isEmpty() ? "auto" : origin;
			final Uri.Builder builder = new Uri.Builder();
			builder.path(params_id);
			for (final String key : params.keySet()) {
				builder.appendQueryParameter(key, params.getString(key));
			}
			params_id = builder.build().toString();
		}
		if (!TextUtils.isEmpty(params_id)) {
			final SessionState flow2 = ((Engine)source).sessionState;
			Engine.ensureReady(flow2);
			flow2.lastParams.store(params_id);
			final SessionState flow3 = ((Engine)source).sessionState;
			Engine.ensureReady(flow3);
			((Engine)source).clock.getClass();
			final long currentTimeMillis = System.currentTimeMillis();
			// Recording the current time here is what later makes hasLastFetchTime true and starts
			// the expiry window for isCacheExpired.
			flow3.lastFetchTime.set(currentTimeMillis);
		}
	}

	public final void logEvent(final int connectPriority, final String name, final List params, boolean on, boolean wifi) {
		final Sink flow;
		// Priorities 2 and 5 pick the service sink when on is set, otherwise the local sink
		// without wifi and the plain sink with it; for example 2 with on false and wifi false
		// picks localError. Priority 3 and unlisted values fall back to debug.
		switch (connectPriority) {
			case 1: {
				final Options flow2 = ((Engine)((Wrapper)source).host).options;
				Engine.ensureInitialized(flow2);
				flow = flow2.verbose;
				break;
			}
			case 2: {
				final Options flow2 = ((Engine)((Wrapper)source).host).options;
				Engine.ensureInitialized(flow2);
				flow = on ? flow2.serviceError : !wifi ? flow2.localError : flow2.error;
				break;
			}
			case 4: {
				final Options flow2 = ((Engine)((Wrapper)source).host).options;
				Engine.ensureInitialized(flow2);
				flow = flow2.info;
				break;
			}
			case 5: {
				final Options flow2 = ((Engine)((Wrapper)source).host).options;
				Engine.ensureInitialized(flow2);
				flow = on ? flow2.serviceWarning : !wifi ? flow2.localWarning : flow2.warning;
				break;
			}
			default: {
				final Options flow3 = ((Engine)((Wrapper)source).host).options;
				Engine.ensureInitialized(flow3);
				flow = flow3.debug;
			}
		}
		// The parameter count picks the sink call; an empty list or more than three parameters
		// logs only the name and ignores the parameters.
		switch (params.size()) {
			case 1:
				flow.logArg(params.get(0), name);
				break;
			case 2:
				flow.logArgs(params.get(0), params.get(1), name);
				break;
			case 3:
				flow.logFormatted(name, params.get(0), params.get(1), params.get(2));
				break;
			default:
				flow.log(name);
		}
	}

	public final void onOverlayEvent(final OverlayEvent overlayEvent) {
		final OverlayState flow = (OverlayState)source;

		// The request id is copied only when it is non-empty and the flag read from AdsFlags is
		// false.
		if (!TextUtils.isEmpty(overlayEvent.requestId) && !((Boolean) AdsFlags.instance.flags.read(AdsFlagDefinitions.IGNORE_OVERLAY_REQUEST_ID))) {
			flow.requestId = overlayEvent.requestId;
		}

		final HashMap hashMap;
		// Open, close and click codes send their event with an empty map; 8157 clears the stored
		// state without notifying; 8160 to 8162 share one failure event carrying the code as an
		// "error" string; other codes are ignored.
		switch (overlayEvent.code) {
			case 8152:
				hashMap = new HashMap();
				flow.notifyEvent("onLMDOverlayOpened", hashMap);
				return;
			case 8155:
				hashMap = new HashMap();
				flow.notifyEvent("onLMDOverlayClose", hashMap);
				return;
			case 8153:
				hashMap = new HashMap();
				flow.notifyEvent("onLMDOverlayClicked", hashMap);
				return;
			case 8157:
				flow.requestId = null;
				flow.callback = null;
				flow.active = false;
				return;
			case 8160:
			case 8161:
			case 8162:
				hashMap = new HashMap();
				hashMap.put("error", String.valueOf(overlayEvent.code));
				flow.notifyEvent("onLMDOverlayFailedToOpen", hashMap);
				return;
			default:
		}
	}
}
