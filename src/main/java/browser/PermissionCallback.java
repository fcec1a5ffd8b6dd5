package browser;

import android.os.Bundle;

/** Receives the outcome of a runtime permission request, with the extras the request carried. */
public interface PermissionCallback {
    void onPermissionResult(String[] permissions, Bundle extras);
}
