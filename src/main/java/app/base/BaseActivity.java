package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.atomic.AtomicInteger;

import registry.ResultRegistry;

/**
 * Superclass of every screen: screen-event logging, the font scale cap, the network check, the
 * review request, and the lifecycle, request-code counter and result registry that screens
 * registering for a result read before they are started.
 */
public class BaseActivity extends AppCompatActivity {
    /** This activity's lifecycle. */
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    /** Counter that makes each result registration's key distinct. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** Registry whose launchers deliver their results back to this activity. */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    /**
     * Screen events go only to logcat, under the tag ScreenEvent.
     */
    public final void logScreenEvent(String name) {
        Log.i("ScreenEvent", name);
    }

    /**
     * Does the same as logScreenEvent.
     */
    public final void logEvent(String name) {
        logScreenEvent(name);
    }

    /** Keeps a system font scale above 1 from enlarging the layout's text. */
    public final void limitFontScale(Configuration configuration) {
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The scaledDensity value is what sp sizes scale by. Setting it to density makes 1sp
            // equal 1dp; for example, a density of 2.0 gives a scaledDensity of 2.0.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Font scales at or below 1 never reach this line and are left as the system set them.
            getResources().updateConfiguration(configuration, metrics);
        }
    }

    public final void transformFontScale(Configuration configuration) {
        limitFontScale(configuration);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline, and so does no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asks Play for its in-app review flow and launches it when the request succeeds. */
    public final void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The request is asynchronous. A failed request shows nothing and reports nothing.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(this, task.getResult());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Repackages the permission answer under the extras that RequestMultiplePermissions reads,
        // so the registry's launcher can decode it.
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        // When the registry does not take the request code, the answer goes to the platform
        // handler instead.
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
