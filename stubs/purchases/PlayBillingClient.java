package purchases;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import support.BillingSupport;

/**
 * Stand-in for Google Play Billing's BillingClient (the code also names it l3.a_2 and
 * billing.BillingConnection). It reaches the Play Store's billing service only through a bind
 * (BillingManager.connect); a device without a Play Store has none, so the client never becomes
 * ready. Only a test can give the bind a service (a Binder carrying a {@link Service}).
 */
public class PlayBillingClient {
    /** The Play Store's billing service as the client calls it; a bound Binder carries it under DESCRIPTOR. */
    public interface Service extends IInterface {
        String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        int isBillingSupported(int apiVersion, String packageName, String type);

        Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

        Bundle getPurchases(int apiVersion, String packageName, String type);

        Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras);
    }

    /** Told once how a connection attempt ended. */
    public interface SetupListener {
        void onBillingSetupFinished(PurchaseResult result);
    }

    /** Told a call's result and its list (products or purchases; null for a refused launch). */
    public interface ResponseListener {
        void H(PurchaseResult result, List list);
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String version = "6.0.1";
    public final Context context;
    /** Holds the context (D) and the purchases-updated receiver (E). */
    public final q3.b_2 d = new q3.b_2();
    public final BillingSupport logger = new BillingSupport();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResponseListener listener;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    public ServiceConnection h;
    public Service service;
    public boolean productDetailsSupported;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean offerTokensSupported;
    public boolean skuPackageNameSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    public PlayBillingClient(Context context, ResponseListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        d.D = this.context;
        d.E = new l3.q_2(d, listener);
    }

    public boolean isReady() {
        return a == 2 && service != null;
    }

    /** The result to report when a call could not be queued. */
    public PurchaseResult d() {
        return a == 0 || a == 3 ? PurchaseResults.SERVICE_DISCONNECTED : PurchaseResults.ERROR;
    }

    /** Hands a refused launch's result to the purchases listener. */
    public void notifyResult(PurchaseResult result) {
        listener.H(result, null);
    }

    /**
     * Runs the call on the client's worker; if it is still running after timeout ms it is
     * cancelled and onTimeout runs on the handler. Null when the call could not be queued.
     */
    public Future submit(Callable call, long timeout, Runnable onTimeout, Handler handler) {
        Future future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }
}
