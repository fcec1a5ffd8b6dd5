package browser;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import java.lang.ref.WeakReference;

/**
 * A web page's pending geolocation request: the page origin, the WebView callback to answer and
 * weak references to the context and to the listener told about a denial.
 */
public final class PermissionRequest {
    public final WeakReference<Context> contextRef;
    public final WeakReference<PermissionListener> listenerRef;
    public String origin;
    public GeolocationPermissions.Callback geolocationCallback;

    public PermissionRequest(Context context, PermissionListener listener, String origin, GeolocationPermissions.Callback geolocationCallback) {
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(listener);
        this.origin = origin;
        this.geolocationCallback = geolocationCallback;
    }
}
