package u0;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for core's input-content info implementation (a private interface there): content URI
 * (c), description, link URI (g), the platform object (b) and the permission request (f).
 */
public interface j_2 {
    Uri c();

    ClipDescription getDescription();

    Uri g();

    Object b();

    void f();
}
