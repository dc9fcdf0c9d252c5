package androidx.lifecycle;

import app.ads.BillingManager;
import app.ads.PurchaseQueryCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The app's merged initialisers, picked by kind: 4 makes BillingManager's job that restores old
 * purchases; it is created unstarted and runs PurchaseQueryCoroutine on the IO dispatcher once
 * started.
 */
public final class s0_2 implements Function0 {
    public final int kind;
    public final Object target;

    public s0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                BillingManager manager = (BillingManager) target;
                Function2 block = (scope, continuation) -> new PurchaseQueryCoroutine(manager)
                        .invoke((kotlin.coroutines.Continuation) continuation);
                return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                        CoroutineStart.LAZY, block);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
