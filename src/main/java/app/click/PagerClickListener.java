/*
 * Handles two buttons of the image pager screen, chosen by classId: 0 runs the screen's back
 * handling, and any other value shares the file currently shown. Both paths first increment
 * FormatUtils.pendingCount.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityImageViewPager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.appopen.FormatUtils;

import kotlin.text.StringsKt;

import java.io.File;

public final class PagerClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation; every other value selects sharing.
     */
    public final int classId;
    public final ActivityImageViewPager pager;

    public PagerClickListener(ActivityImageViewPager activityImageViewPager, int i) {
        this.classId = i;
        this.pager = activityImageViewPager;
    }

    @Override
    public final void onClick(View view) {
        ActivityImageViewPager activityImageViewPager = this.pager;
        switch (this.classId) {
            case 0: {
                int i = ActivityImageViewPager.defaultValue;
                FormatUtils.pendingCount++;
                activityImageViewPager.backPressedCallback.handleOnBackPressed();
                break;
            }
            default:
                int i = ActivityImageViewPager.defaultValue;
                FormatUtils.pendingCount++;
                Intent intent = new Intent("android.intent.action.SEND");
                // Both branches read imagePaths at currentPosition, which must be a valid index
                // into that list.
                Object obj = activityImageViewPager.imagePaths.get(activityImageViewPager.currentPosition);
                if (!StringsKt.contains((CharSequence) obj, ".mp4", false)) {
                    intent.setType("image/*");
                    // getUriForFile needs the authority, the package name plus .provider, to match
                    // a FileProvider declared for the app, and the file to lie inside one of its
                    // configured paths; otherwise it throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(activityImageViewPager, activityImageViewPager.getPackageName() + ".provider", new File((String) activityImageViewPager.imagePaths.get(activityImageViewPager.currentPosition)));
                    intent.putExtra("android.intent.extra.TEXT", "Get more status with this app \nDownload Now \nhttps://play.google.com/store/apps/details?id=" + activityImageViewPager.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The chooser lets the user pick the receiving app, and the message text and
                    // the file stream travel as extras.
                    activityImageViewPager.startActivity(Intent.createChooser(intent, "Share via"));
                } else {
                    intent.setType("video/*");
                    Uri uri2 = FileProvider.getUriForFile(activityImageViewPager, activityImageViewPager.getPackageName() + ".provider", new File((String) activityImageViewPager.imagePaths.get(activityImageViewPager.currentPosition)));
                    intent.putExtra("android.intent.extra.TEXT", "Get more status with this app \nDownload Now \nhttps://play.google.com/store/apps/details?id=" + activityImageViewPager.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri2);
                    activityImageViewPager.startActivity(Intent.createChooser(intent, "Share via"));
                }
                break;
        }
    }
}
