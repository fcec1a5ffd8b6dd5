package click;

import daldelin.videosaver.storysaver.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Taps of the DP share screen, whose intent data is the saved image's path. Kind 0 goes back;
 * 1 shares the image to Facebook, 2 to Instagram, 3 to Twitter, 4 through the system chooser.
 */
public final class DpShareClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public DpShareClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                share("com.facebook.katana", R.string.no_facebook);
                return;
            case 2:
                share("com.instagram.android", R.string.no_instagram);
                return;
            case 3:
                share("com.twitter.android", R.string.no_twitter);
                return;
            default:
                share(null, 0);
        }
    }

    /** Sends the image to the app of packageName, or through the chooser when it is null. */
    private void share(String packageName, int notInstalledMessage) {
        Uri data = this.activity.getIntent().getData();
        if (data == null || data.getPath() == null) {
            return;
        }
        File file = new File(data.getPath());
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            this.activity.startActivity(Intent.createChooser(intent, null));
            return;
        }
        intent.setPackage(packageName);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, notInstalledMessage, Toast.LENGTH_LONG).show();
        }
    }
}
