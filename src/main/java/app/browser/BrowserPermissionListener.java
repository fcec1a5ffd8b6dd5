/*
 * Handles a permission check for queuing one pending image. On a full grant it records the entry
 * at index in fragment.pendingEntries as an image in the shared AppContainer and refreshes the
 * download-count badge. On any permanent denial it asks the fragment to show its rationale. Both
 * mode branches behave the same, so mode does not change the outcome.
 */
package app.browser;

import android.view.View;
import app.container.AppContainer;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import java.util.ArrayList;
import java.util.List;

public final class BrowserPermissionListener implements MultiplePermissionsListener {
    public final int mode;
    public final BrowserFragment fragment;
    /**
     * Position in fragment.pendingEntries of the entry to record; it is read when the result
     * arrives, so the list must still hold that entry then.
     */
    public final int index;

    public BrowserPermissionListener(BrowserFragment fragment, final int index, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (mode) {
            case 0:
                // Nothing is recorded unless every requested permission was granted; a partial
                // grant leaves the container and badge untouched.
                if (report.areAllPermissionsGranted()) {
                    AppContainer historyDao = AppContainer.instance;
                    historyDao.add((String) fragment.pendingEntries.get(index), AppContainer.MEDIA_IMAGE);
                    // The badge shows the container's model count as text, e.g. "3" for three
                    // models, and is hidden with empty text when the count is 0.
                    if (((ArrayList) historyDao.models).size() != 0) {
                        fragment.binding.downloadCount.setVisibility(View.VISIBLE);
                        fragment.binding.downloadCount.setText(String.valueOf(((ArrayList) historyDao.models).size()));
                    } else {
                        fragment.binding.downloadCount.setVisibility(View.GONE);
                        fragment.binding.downloadCount.setText("");
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    BrowserFragment.showPermissionRationale(fragment);
                }
                break;
            default:
                if (report.areAllPermissionsGranted()) {
                    AppContainer historyDao = AppContainer.instance;
                    historyDao.add((String) fragment.pendingEntries.get(index), AppContainer.MEDIA_IMAGE);
                    if (((ArrayList) historyDao.models).size() != 0) {
                        fragment.binding.downloadCount.setVisibility(View.VISIBLE);
                        fragment.binding.downloadCount.setText(String.valueOf(((ArrayList) historyDao.models).size()));
                    } else {
                        fragment.binding.downloadCount.setVisibility(View.GONE);
                        fragment.binding.downloadCount.setText("");
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    BrowserFragment.showPermissionRationale(fragment);
                }
                break;
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        switch (mode) {
            case 0:
                // Continuing without a custom explanation lets Dexter go straight on to the system
                // permission dialog.
                token.continuePermissionRequest();
                break;
            default:
                token.continuePermissionRequest();
                break;
        }
    }
}
