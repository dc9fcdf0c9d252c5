package s2;

import java.util.List;
import kotlinx.coroutines.CompletableDeferred;
import purchases.PlayBillingClient;
import purchases.PurchaseResult;

/**
 * The app's merged listeners, picked by kind: 16 completes PurchaseQueryCoroutine's deferred
 * (target) with the purchase query's result and purchases.
 */
public final class f_2 implements PlayBillingClient.ResponseListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the waiting coroutine the result and purchases as one pair. A second call finds the
     * deferred already complete and changes nothing.
     */
    @Override
    public void H(PurchaseResult result, List purchases) {
        ((CompletableDeferred) target).complete(new l3.i_2(result, purchases));
    }
}
