package loading;

import android.app.Dialog;

/**
 * The dialog shown while an interstitial ad is on its way; hidden once the ad shows or fails.
 */
public final class LoadingDialog {
    /**
     * Null until ShowAdsActivity shows the dialog; static, so every screen shares it.
     */
    public static Dialog dialog;

    private LoadingDialog() {
    }
}
