package support;

import android.util.Log;

/**
 * Stand-in for two Play Billing pieces the code names support.BillingSupport (and q3.b_2 where it
 * logs): the builder of one product's purchase params (productDetails, offerToken) and the
 * client's event logger, which writes each event to the log.
 */
public final class BillingSupport {
    public Object productDetails;
    public Object offerToken;

    public void log(String event) {
        Log.i("BillingClient", event);
    }
}
