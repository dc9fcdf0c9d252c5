package l3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import purchases.PlayBillingClient;
import purchases.PurchaseResult;

/**
 * Stand-in for Play Billing's purchases-updated receiver: hands the broadcast's response code,
 * debug message and purchase list ("INAPP_PURCHASE_DATA_LIST") to the client's listener.
 * c tells whether it is registered; d is the holder it belongs to.
 */
public final class q_2 extends BroadcastReceiver {
    public boolean c;
    public final q3.b_2 d;
    private final PlayBillingClient.ResponseListener listener;

    public q_2(q3.b_2 holder, PlayBillingClient.ResponseListener listener) {
        d = holder;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        PurchaseResult result = PurchaseResult.newBuilder();
        result.responseCode = com.google.android.gms.internal.play_billing.q_2.a("BillingBroadcastManager", extras);
        result.debugMessage = com.google.android.gms.internal.play_billing.q_2.c("BillingBroadcastManager", extras);
        // Hands on raw purchase JSON strings; the library gives parsed Purchase objects.
        listener.H(result.build(), extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST"));
    }
}
