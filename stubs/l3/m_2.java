package l3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import purchases.PlayBillingClient;
import purchases.PurchaseResults;

/**
 * Stand-in for Play Billing's service connection: on bind it takes the billing service from the
 * binder, finds the highest API version (3 to 17) it supports for in-app products, sets the
 * client's features from it and reports the setup once.
 */
public final class m_2 implements ServiceConnection {
    private final PlayBillingClient client;
    private final PlayBillingClient.SetupListener listener;

    public m_2(PlayBillingClient client, PlayBillingClient.SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface gives null for a binder from another process, so only an in-process
        // service connects here; the library wraps a remote binder in a proxy.
        PlayBillingClient.Service service = binder == null ? null
                : (PlayBillingClient.Service) binder.queryLocalInterface(PlayBillingClient.Service.DESCRIPTOR);
        String packageName = client.context.getPackageName();
        int version = 0;
        for (int v = 17; service != null && version == 0 && v >= 3; v--) {
            if (service.isBillingSupported(v, packageName, "inapp") == 0) {
                version = v;
            }
        }
        if (version == 0) {
            client.a = 0;
            listener.onBillingSetupFinished(PurchaseResults.BILLING_UNAVAILABLE);
            return;
        }
        client.subscriptionsSupported = service.isBillingSupported(version, packageName, "subs") == 0;
        client.extraParamsSupported = version >= 6;
        client.multiItemSupported = version >= 9;
        client.offerTokensSupported = version >= 14;
        client.skuPackageNameSupported = version >= 15;
        client.productDetailsSupported = version >= 17;
        client.service = service;
        client.a = 2;
        listener.onBillingSetupFinished(PurchaseResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.a = 0;
    }
}
