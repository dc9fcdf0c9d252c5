package androidx.lifecycle;

import app.ads.BillingManager;
import app.ads.PurchaseQueryCoroutine;
import favourites.FavouriteViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The app's lazy initialisers, kind choosing which; target is the object that owns the value.
 * 3: ReadActivity's view model. 4: BillingManager's job that restores old purchases; it is created
 * unstarted and runs PurchaseQueryCoroutine on the IO dispatcher once started. 5: FavouriteActivity's
 * view model.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 5:
                // Both screens share the favourites view model of their own activity.
                return new ViewModelProvider((ViewModelStoreOwner) this.target).get(FavouriteViewModel.class);
            case 4: {
                BillingManager manager = (BillingManager) target;
                // The block ignores its scope argument. The coroutine works only on the captured
                // manager.
                Function2 block = (scope, continuation) -> new PurchaseQueryCoroutine(manager)
                        .invoke((kotlin.coroutines.Continuation) continuation);
                // CoroutineStart.LAZY means the purchase query does not run until the returned job
                // is started or joined. The caller of the lazy value decides when that happens.
                return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                        CoroutineStart.LAZY, block);
            }
            // Any kind other than 3, 4 or 5 fails on first use instead of returning null.
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
