package androidx.lifecycle;

import favourites.FavouriteViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initializers, kind choosing which; target is the object that owns the value.
 * 3: ReadActivity's view model. 5: FavouriteActivity's view model.
 */
public final class s0_2 implements Function0 {
    public final int kind;
    public final Object target;

    public s0_2(int kind, Object target) {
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
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
