/*
 * Prepares in-app purchasing of one product and keeps billing state in static fields shared by
 * every instance: the PlayBillingClient, the ready flag and the premium flag. The constructor
 * reads the stored premium flag, creates and connects the client only when none exists, and builds
 * a product query of type inapp for that id. connect checks the client first: a ready client
 * reports OK at once, and a connecting or closed client reports a failure. Otherwise connect
 * registers the purchase-update receiver and binds to the store's billing service. Each path that
 * starts no bind ends in BillingSetupListener.onBillingSetupFinished, which on success starts the
 * lazy purchases job and queries product details.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.lifecycle.LazyInitializer;

import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.solvira.yaseen.pro.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import l3.m_2;
import l3.p_2;

import events.BillingEvents;
import purchases.PlayBillingClient;
import purchases.PurchaseResult;
import purchases.PurchaseResults;
import support.BillingSupport;

public final class BillingManager {
    /**
     * Created by the first BillingManager only. Later instances reuse this client and never call
     * connect themselves.
     */
    public static PlayBillingClient billingClient;
    /**
     * Set to true by BillingSetupListener when setup returns response code 0.
     */
    public static boolean ready = false;
    /**
     * Each constructor overwrites this from the "premium" boolean in the "MY_PREFS_NAME"
     * preferences, with false as the default.
     */
    public static boolean premium = false;
    public static final kotlin.Lazy lazyList = kotlin.LazyKt.lazy(ArrayListFactory.DEFAULT);
    public static final String productId = "surah_yaseen";
    public final Context context;
    public final v4.l_2 params;
    /**
     * Built lazily from a LazyInitializer tied to this manager. BillingSetupListener casts its
     * value to a Job and starts it after a successful setup.
     */
    public final kotlin.Lazy oldPurchasesJob;
    /**
     * The product query built by the constructor, which BillingSetupListener submits when it asks
     * for product details.
     */
    public final l3.l_2 billingFlow;

    public BillingManager(MainActivity context) {
        this.context = context;
        v4.l_2 queryParams = new v4.l_2(0);
        queryParams.productType = "inapp";
        this.params = queryParams;
        this.oldPurchasesJob = kotlin.LazyKt.lazy(new LazyInitializer(4, this));
        premium = context.getSharedPreferences("MY_PREFS_NAME", 0).getBoolean("premium", false);
        // Only a manager that finds no client creates one and connects it. A later manager skips
        // both steps, even if the existing client never became ready.
        if (billingClient == null) {
            l7.a_2 purchasesListener = new l7.a_2(21, this);
            billingClient = new PlayBillingClient(context, purchasesListener);
            connect();
        }
        n7.d_2 paramsBuilder = new n7.d_2();
        l3.k_2[] products = new l3.k_2[1];
        l3.j_2 productBuilder = new l3.j_2();
        String id = productBuilder.a = productId;
        productBuilder.b = "inapp";
        if (id == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        products[0] = new l3.k_2(productBuilder);
        ArrayList arrayList = new ArrayList(java.util.Arrays.asList(products));
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            // Collects every product type other than play_pass_subs, and more than one distinct
            // type fails the build. Here the single inapp product leaves one entry in the set, so
            // the query is stored on the builder.
            HashSet hashSet = new HashSet();
            for (l3.k_2 product : (ArrayList<l3.k_2>) arrayList) {
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
                paramsBuilder.D = r2_2.m(arrayList);
                this.billingFlow = new l3.l_2(paramsBuilder);
            }
        }
    }

    /**
     * Requires the shared client to exist already; checkNotNull throws if it does not. Every
     * outcome other than a started bind is reported to a new BillingSetupListener for this
     * manager.
     */
    public final void connect() {
        PlayBillingClient client = billingClient;
        kotlin.jvm.internal.Intrinsics.checkNotNull(client);
        BillingSetupListener billingSetupListener = new BillingSetupListener(this);
        // A client that is already ready is reported as OK without registering or binding again.
        if (client.isReady()) {
            q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.logger.log(BillingEvents.success(6));
            billingSetupListener.onBillingSetupFinished(PurchaseResults.OK);
            return;
        }
        int state = client.a;
        int errorCode = 1;
        // The two early returns follow the log messages: 1 means a connection is in progress and 3
        // means the client is closed. Both report a failure result without touching the receiver
        // or the binding.
        if (state == 1) {
            q_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingSupport logger = client.logger;
            PurchaseResult result = PurchaseResults.ALREADY_CONNECTING;
            logger.log(BillingEvents.failure(37, 6, result));
            billingSetupListener.onBillingSetupFinished(result);
            return;
        }
        if (state == 3) {
            q_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingSupport logger = client.logger;
            PurchaseResult result = PurchaseResults.SERVICE_DISCONNECTED;
            logger.log(BillingEvents.failure(38, 6, result));
            billingSetupListener.onBillingSetupFinished(result);
            return;
        }
        // Set to 1 before registering and binding, so a second connect during this attempt takes
        // the already-connecting branch. It is reset to 0 below when no bind starts.
        client.a = 1;
        q3.b_2 receiverManager = client.d;
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        l3.q_2 receiver = (l3.q_2) receiverManager.E;
        Context receiverContext = (Context) receiverManager.D;
        // The flag is set right after registration, so repeated connect calls register the
        // receiver only once.
        if (!receiver.c) {
            q3.b_2 receiverHolder = receiver.d;
            // API level 33 and above uses a separate registration call, while older levels call
            // Context.registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
                p_2.s(receiverContext, (l3.q_2) receiverHolder.E, intentFilter);
            } else {
                receiverContext.registerReceiver((l3.q_2) receiverHolder.E, intentFilter);
            }
            receiver.c = true;
        }
        q_2.d("BillingClient", "Starting in-app billing setup.");
        // The service connection is built with the setup listener and stored on the client before
        // bindService uses it.
        client.h = new m_2(client, billingSetupListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Resolves the bind intent and takes the first match. A service is bound explicitly only
        // if its package is the store package and its name is not null, and the library version is
        // added as an extra.
        List<ResolveInfo> queryIntentServices = client.context.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", client.version);
                    // A successful bind returns without calling the setup listener here.
                    if (client.context.bindService(intent2, client.h, 1)) {
                        q_2.d("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    q_2.e("BillingClient", "Connection to Billing service is blocked.");
                    errorCode = 39;
                } else {
                    q_2.e("BillingClient", "The device doesn't have valid Play Store.");
                    errorCode = 40;
                }
            }
        } else {
            errorCode = 41;
        }
        // Every path that reaches here started no bind. The state goes back to 0 and the listener
        // gets BILLING_UNAVAILABLE, logged with the code chosen above; the code stays 1 when the
        // first match has no ServiceInfo.
        client.a = 0;
        q_2.d("BillingClient", "Billing service unavailable on device.");
        BillingSupport logger = client.logger;
        PurchaseResult result = PurchaseResults.BILLING_UNAVAILABLE;
        logger.log(BillingEvents.failure(errorCode, 6, result));
        billingSetupListener.onBillingSetupFinished(result);
    }
}
