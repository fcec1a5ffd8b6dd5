/*
 * Asks for storage access and moves on to the home screen once it is granted. The check button
 * gets a listener given this activity. When a result arrives with request code 120, it checks the
 * three media permissions on SDK 33 and above, or read and write external storage below that. Only
 * when every permission in that set is granted does it start ActivityHome and finish; otherwise
 * the screen stays.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import listeners.TwitterPermissionListener;

import androidx.core.content.ContextCompat;

public class Downloader_PermissionGrant_Activity extends AppCompatActivity {
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
    public final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Treats any permission as granted on SDK 22 and below, where runtime checks do not apply.
     * Otherwise any checkSelfPermission result other than 0 counts as not granted.
     */
    public final boolean isPermissionGranted(String str) {
        boolean z = true;
        if (Build.VERSION.SDK_INT <= 22) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, str) != 0) {
            z = false;
        }
        return z;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_grant_permission);
        findViewById(R.id.btn_check).setOnClickListener(new TwitterPermissionListener(1, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // Results with any other request code are ignored.
        if (requestCode == 120) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 33) {
                // Entries are checked by fixed index, so a permission added to either array is not
                // checked unless a matching condition is added here.
                if (!isPermissionGranted( this.mediaPermissions[0]) || !isPermissionGranted( this.mediaPermissions[1]) || !isPermissionGranted( this.mediaPermissions[2])) {
                    return;
                }
            } else if (!isPermissionGranted(this.storagePermissions[0]) || !isPermissionGranted(this.storagePermissions[1])) {
                return;
            }
            intent = new Intent( this, ActivityHome.class );
            // The reorder flag brings an existing ActivityHome in the task to the front instead of
            // stacking a new copy.
            intent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
            startActivity( intent );
            finish();
        }
    }
}
