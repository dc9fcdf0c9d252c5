/*
 * Robolectric tests of the main menu's purchase flow against BillingManager's static state and a
 * fake billing service. Tests register a Store binder with the shadow package manager and the
 * shadow service binding, so the billing client connects to it. Each test then starts
 * MainActivity, clicks Purchase and idles the main looper, and polls with waitFor because the
 * results arrive asynchronously. The assertions read the shared product list, the premium flag and
 * its stored preference, log lines, the Store's call records and the next started activity.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.ProxyBillingActivity;
import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import purchases.PlayBillingClient;
import purchases.ProductInfo;

/** The main menu's Purchase button, the billing connection, product details, the launch and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * One in-app product with one offer token; the launch test checks that this token reaches the
     * buy request's extras.
     */
    private static final String PRODUCT = "{\"productId\":\"surah_yaseen\",\"type\":\"inapp\","
            + "\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"offer-1\"}}";
    /**
     * A purchase record in state 0, which the tests expect to make the user premium.
     */
    private static final String PURCHASE = "{\"productId\":\"surah_yaseen\",\"purchaseState\":0}";

    /** A billing service as the Play Store would bind it; only these tests give one. */
    static final class Store extends Binder implements PlayBillingClient.Service {
        /**
         * Settings tests change before binding: version is the highest API level accepted, subs
         * whether subscriptions are accepted, buyCode the response to buy requests, and owned a
         * purchase already held.
         */
        int version = 17;
        boolean subs = true;
        int buyCode = 0;
        String owned;
        /**
         * Each call appends a short record, for example "inapp:[surah_yaseen]" or
         * "buy:surah_yaseen:inapp:17", which the tests search for.
         */
        final List<String> asked = new ArrayList<>();
        Bundle buyExtras;

        Store() {
            // Attaching itself under the interface descriptor makes queryLocalInterface return
            // this object directly rather than a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // Returns 0 only when apiVersion is at most version and the type is allowed, otherwise
            // 3; with version 16 a check at 17 gets 3, and with subs false any "subs" check gets
            // 3.
            return apiVersion <= version && (subs || !type.equals("subs")) ? 0 : 3;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            asked.add(type + ":" + skus.getStringArrayList("ITEM_ID_LIST"));
            Bundle bundle = new Bundle();
            // Always answers with the single PRODUCT record, whatever ids were asked for.
            bundle.putStringArrayList("DETAILS_LIST", new ArrayList<>(Collections.singletonList(PRODUCT)));
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type) {
            asked.add("purchases:" + type);
            Bundle bundle = new Bundle();
            // Without owned the bundle carries no purchase list, which the tests read as nothing
            // bought.
            if (owned != null) {
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(owned)));
            }
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras) {
            asked.add("buy:" + productId + ":" + type + ":" + apiVersion);
            buyExtras = extras;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", buyCode);
            // Returns buyCode with a real, empty PendingIntent, so the success path has something
            // to hand to the proxy activity.
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(
                    ApplicationProvider.getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }
    }

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    @After
    public void setUp() {
        // The billing state is process-wide (static), as in the app: cleared before and after each test.
        BillingManager.billingClient = null;
        BillingManager.ready = false;
        BillingManager.premium = false;
        // The list instance is shared through lazyList, so it is cleared in place rather than
        // replaced.
        products().clear();
        app = ApplicationProvider.getApplicationContext();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static ArrayList products() {
        return (ArrayList) BillingManager.lazyList.getValue();
    }

    private void give(Store store) {
        // Adds a resolve entry for the billing bind intent and maps that component to the Store,
        // so that binding reaches it; without this call no service resolves, as in the no-store
        // test.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "BillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "BillingService"), store);
    }

    private void clickPurchase() {
        activity.findViewById(R.id.btnPurchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 300 rounds of 10 ms, about three seconds, idling the main looper each
        // round so posted callbacks run; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private boolean premiumStored() {
        // The premium flag is expected under this preferences file and key, and reads false when
        // absent.
        return app.getSharedPreferences("MY_PREFS_NAME", 0).getBoolean("premium", false);
    }

    @Test
    public void purchaseWithoutNetworkOnlyShowsToast() {
        // With no active network the click stops at a toast and never creates a billing client.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        clickPurchase();
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(BillingManager.billingClient);
    }

    @Test
    public void deviceWithoutPlayStoreFailsSetupAndStaysUnpaid() {
        start();
        clickPurchase();
        assertNotNull(BillingManager.billingClient);
        assertFalse(BillingManager.billingClient.isReady());
        // No service resolves, so setup fails and the client logs this failure; nothing is loaded
        // or stored.
        assertTrue(logged("BillingClient", "failure 41 of operation 6: 3"));
        assertFalse(BillingManager.ready);
        assertFalse(BillingManager.premium);
        assertFalse(premiumStored());
        assertTrue(products().isEmpty());
        // After a pause and resume the button is still visible, since the user is not premium.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPurchase).getVisibility());
    }

    @Test
    public void givenServiceSetsUpLoadsDetailsAndLaunchesBuyFlow() throws InterruptedException {
        Store store = new Store();
        give(store);
        start();
        clickPurchase();
        // The first click connects; product details arrive asynchronously, so the test waits for
        // the shared list to fill.
        waitFor(() -> !products().isEmpty());
        assertTrue(BillingManager.ready);
        assertTrue(store.asked.contains("inapp:[surah_yaseen]"));
        assertEquals("surah_yaseen", ((ProductInfo) products().get(0)).productId);
        // The old-purchases query reports nothing bought: the user stays unpaid.
        waitFor(() -> logged("BillingTAG", "onPurchasesUpdated: 0"));
        assertTrue(store.asked.contains("purchases:inapp"));
        assertFalse(BillingManager.premium);
        assertFalse(premiumStored());
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPurchase).getVisibility());

        // With details loaded, the second click launches the buy flow: the proxy activity starts
        // with a BUY_INTENT, and the request uses API 17 and PRODUCT's offer token.
        clickPurchase();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("BUY_INTENT"));
        assertTrue(store.asked.contains("buy:surah_yaseen:inapp:17"));
        assertEquals(Collections.singletonList("offer-1"), store.buyExtras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST"));

        // The buy screen reports the purchase back through the purchases-updated broadcast.
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, started).setup().get();
        Intent bought = new Intent().putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                new ArrayList<>(Collections.singletonList(PURCHASE)));
        // Handing the proxy a result that carries PURCHASE delivers it as a purchase update; the
        // test then expects premium, the stored flag and a hidden button.
        shadowOf(proxy).callOnActivityResult(100, android.app.Activity.RESULT_OK, bought);
        waitFor(() -> BillingManager.premium);
        assertTrue(premiumStored());
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.btnPurchase).getVisibility());
    }

    @Test
    public void purchaseThatTheStoreReportsIsRestoredOnSetup() throws InterruptedException {
        Store store = new Store();
        // The service already reports PURCHASE, so the purchases query during setup grants premium
        // with no buy flow.
        store.owned = PURCHASE;
        give(store);
        start();
        clickPurchase();
        waitFor(() -> BillingManager.premium);
        assertTrue(premiumStored());
    }

    @Test
    public void launchRefusalsAreLoggedAndReported() throws InterruptedException {
        Store store = new Store();
        // buyCode 7 makes the service refuse buy requests, and subs false makes it reject any
        // subscription product.
        store.subs = false;
        store.buyCode = 7;
        give(store);
        start();
        clickPurchase();
        waitFor(() -> !products().isEmpty());

        // The service answers the buy request with an error code.
        clickPurchase();
        // The refusal is logged by the client and passed on to the purchases-updated handler with
        // the same code 7, and no activity starts.
        assertTrue(logged("BillingClient", "failure 3 of operation 2: 7"));
        assertTrue(logged("BillingTAG", "onPurchasesUpdated: 7"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A subscription on a service without subscriptions.
        products().set(0, newProduct(PRODUCT.replace("inapp", "subs")));
        clickPurchase();
        assertTrue(logged("BillingClient", "failure 9 of operation 2: -2"));

        // A product without an offer cannot build its purchase params.
        products().set(0, newProduct("{\"productId\":\"surah_yaseen\",\"type\":\"inapp\"}"));
        // Without oneTimePurchaseOfferDetails there is no offer token, so building the launch
        // params throws out of the click itself instead of reporting through the handler.
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> activity.findViewById(R.id.btnPurchase).performClick());
        assertTrue(error.getMessage().startsWith("offerToken is required"));

        // The service went away: the launch is refused as disconnected.
        products().set(0, newProduct(PRODUCT));
        // Calls onServiceDisconnected on h directly. The later launch is refused before it reaches
        // the service, which is why only one buy record appears over the whole test.
        BillingManager.billingClient.h.onServiceDisconnected(null);
        clickPurchase();
        assertTrue(logged("BillingClient", "failure 2 of operation 2: -1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, store.asked.stream().filter(asked -> asked.startsWith("buy:")).count());
    }

    @Test
    public void serviceWithoutProductDetailsLoadsNothingAndRefusesTheLaunch() throws InterruptedException {
        Store store = new Store();
        // Version 16 is below the level 17 used by the buy request; setup still succeeds, but
        // product details fail and the list stays empty.
        store.version = 16;
        give(store);
        start();
        clickPurchase();
        waitFor(() -> BillingManager.ready);
        assertTrue(logged("BillingClient", "failure 20 of operation 7"));
        assertTrue(products().isEmpty());
        // Nothing loaded: the click only connects again.
        clickPurchase();
        // With the list empty the click only connects again and logs this message.
        assertTrue(logged("BillingTAG", "Please try Again Later2"));

        // A product added by hand gets as far as the client, which refuses the launch with -2; the
        // service never sees a buy request.
        products().add(newProduct(PRODUCT));
        clickPurchase();
        assertTrue(logged("BillingClient", "failure 20 of operation 2"));
        assertTrue(logged("BillingTAG", "onPurchasesUpdated: -2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(store.asked.toString().contains("buy:"));
    }

    private static ProductInfo newProduct(String json) {
        try {
            // ProductInfo throws the checked JSONException; it is rethrown as an AssertionError so
            // the helper can be called inline.
            return new ProductInfo(json);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
