/*
 * Shows one image from the "path" extra with back, share, repost and download buttons. Download is
 * hidden for paths inside the app's save folder. Share and repost are hidden when the "check"
 * extra equals "insta". All four buttons get listeners bound to this activity.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ImageBackListener;
import callbacks.ImageDownloadListener;
import callbacks.ImageShareListener;
import callbacks.RepostListener;

public class Downloader_ViewSingleImage_Activity extends AppCompatActivity {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int defaultImageCount;

    public ImageView downloadButton;

    public LinearLayout shareLayout;

    public LinearLayout repostLayout;

    public String path = "";

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_image);
        this.shareLayout = (LinearLayout) findViewById(R.id.shareimg);
        this.repostLayout = (LinearLayout) findViewById(R.id.repost);
        this.downloadButton = (ImageView) findViewById(R.id.download);
        this.path = getIntent().getStringExtra("path");
        // Files already saved by the app need no download button.
        if (this.path.contains("All Video Downloader")) {
            this.downloadButton.setVisibility(View.GONE);
        } else {
            this.downloadButton.setVisibility(View.VISIBLE);
        }
        try {
            // If the "check" extra is absent, equals throws a NullPointerException; it is caught
            // below and both layouts keep their layout-file visibility.
            if (getIntent().getStringExtra("check").equals("insta")) {
                this.repostLayout.setVisibility(View.GONE);
                this.shareLayout.setVisibility(View.GONE);
            } else {
                this.shareLayout.setVisibility(View.VISIBLE);
                this.repostLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image is loaded straight from the path string whether or not the download button is
        // shown.
        com.bumptech.glide.Glide.with(this).load(this.path).into((ImageView) findViewById(R.id.img));
        findViewById(R.id.back).setOnClickListener(new ImageBackListener(2, this));
        this.shareLayout.setOnClickListener(new ImageShareListener(2, this));
        this.repostLayout.setOnClickListener(new RepostListener(2, this));
        this.downloadButton.setOnClickListener(new ImageDownloadListener(this, 2));
    }

    static {
        defaultImageCount = 0;
    }
}
