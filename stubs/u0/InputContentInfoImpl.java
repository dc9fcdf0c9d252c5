package u0;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for core's input-content info implementation (a private interface there): content URI,
 * description, link URI, the platform object and the permission request.
 */
public interface InputContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
