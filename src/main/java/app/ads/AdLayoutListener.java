/*
 * Waits for one layout pass of a ConstraintLayout and converts its measured height from pixels to
 * dp. Below 49 dp it hides the layout and runs the fallback. Otherwise it passes the layout,
 * container, height, ad unit id and tag to NativeAdLoader.loadAd, together with the fallback
 * wrapped in a SwitchCallback.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout layout;
    public final NativeAdLoader adHelper;
    public final Function0 fallback;
    public final FrameLayout adContainer;
    public final String adUnitId;
    public final String tag;

    public AdLayoutListener(ConstraintLayout layout, NativeAdLoader adLoader, SwitchCallback switchCallback, FrameLayout adContainer, String adUnitId) {
        this.layout = layout;
        this.adHelper = adLoader;
        this.fallback = switchCallback;
        this.adContainer = adContainer;
        this.adUnitId = adUnitId;
        this.tag = "";
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout layout = this.layout;
        int measuredHeight = layout.getMeasuredHeight();
        NativeAdLoader loader = this.adHelper;
        DisplayMetrics metrics = loader.getContext().getResources().getDisplayMetrics();
        // Pixels are divided by the display density and the cast truncates toward zero. For
        // example, 150 px at density 3.0 gives 50 dp and an ad is loaded, while 144 px gives 48 dp
        // and the layout is hidden.
        int dpHeight = (int) (measuredHeight / metrics.density);
        // The listener removes itself before either branch, so only the first layout pass acts.
        // Later passes would otherwise repeat the check and the load.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Function0 runnable = fallback;
        // Too short for an ad: hide the layout and run the fallback
        if (dpHeight < 49) {
            layout.setVisibility(View.GONE);
            runnable.invoke();
            return;
        }
        // The fallback reaches the loader wrapped in a type 0 SwitchCallback, which just invokes
        // it.
        loader.loadAd(
                this.layout, this.adContainer, dpHeight, this.adUnitId, this.tag,
                new SwitchCallback(runnable, 0)
        );
    }
}
