package ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Where a native ad is placed; run as the fallback when that place gets no ad, it logs that the
 * place stays empty.
 */
public enum AdPlacement implements Function0<Unit> {
    MAIN_C;

    @Override
    public Unit invoke() {
        // name() gives the constant, so the log reads "Fallback: MAIN_C".
        Log.i("SingleAdsStatus", "Fallback: " + name());
        return Unit.INSTANCE;
    }
}
