/*
 * A Dexter single-permission listener that ignores the grant and denial results. When a rationale
 * would be shown, it just continues the request, so the system prompt appears with no rationale of
 * its own.
 */
package app.click;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class EmptyPermissionListener implements PermissionListener {
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // With a null token nothing is continued.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
