/*
 * On a full grant, records the first item of downloadData.mediaList, by its URL and type, in the
 * shared AppContainer. It then sets the fragment's download badge to the container's size, hiding
 * the badge when that size is 0. If any permission is permanently denied, the fragment's rationale
 * is shown; the rationale callback simply continues the request.
 */
package app.browser;

import daldelin.videosaver.storysaver.model.MediaDownloadData;

import android.view.View;

import app.container.AppContainer;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class SavePermissionListener implements MultiplePermissionsListener {
    public final BrowserFragment fragment;
    public final MediaDownloadData downloadData;

    public SavePermissionListener(BrowserFragment fragment, MediaDownloadData downloadData) {
        this.fragment = fragment;
        this.downloadData = downloadData;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            AppContainer historyDao = AppContainer.instance;
            historyDao.add(downloadData.mediaList.get(0).url,downloadData.mediaList.get(0).type);
            // The badge reads the container's size, e.g. "3" for three models; a size of 0 hides
            // it and clears its text so no stale number remains.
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
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
