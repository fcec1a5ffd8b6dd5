/*
 * Handles taps on rows of several list adapters: type chooses the branch, value is the row index
 * and value2 the adapter. Type 0 picks a playback speed, type 1 copies an input history title into
 * a URL field, type 2 loads a chosen image preview into the editor screen, and any other type
 * opens a hash-tag subcategory screen. Each branch reads the row's data at click time from the
 * adapter's list, using the stored index.
 */
package app.ui.menu;

import app.adapter.InputListAdapter;
import app.adapter.MultiViewAdapter;
import app.appopen.FormatUtils;
import app.browser.UrlTextUpdater;
import app.databinding.VideoPlayerBinding;
import app.misavex.DpImageCallback;
import misavex.DpImageListener;
import hashtag.HashTagHost;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagSubCategory;
import daldelin.videosaver.storysaver.model.DpCreatorImage;
import daldelin.videosaver.storysaver.model.HashTagCategory;
import daldelin.videosaver.storysaver.model.InputHistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final int value;
    public final Object value2;

    /**
     * The argument order differs from the fields: the object becomes value2, the first int becomes
     * the row index and the second int becomes the type, so (adapter, 3, 0) is the speed branch
     * for row 3.
     */
    public ItemClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.value2 = obj;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = this.value;
                SpeedOptionsAdapter speedOptionsAdapter = (SpeedOptionsAdapter) this.value2;
                // Tapping the already selected speed skips selectSpeed; the popup is dismissed
                // either way.
                if (i != speedOptionsAdapter.selectedIndex) {
                    MenuDialog.selectSpeed(speedOptionsAdapter.owner, speedOptionsAdapter.speeds[i]);
                }
                speedOptionsAdapter.owner.popup.dismiss();
                return;
            case 1:
                ((UrlTextUpdater) ((InputListAdapter) this.value2).extra).setUrlText(((InputHistory) ((InputListAdapter) this.value2).items.get(this.value)).getTitle());
                return;
            case 2:
                DpImageCallback dpImageCallback = (DpImageCallback) ((MultiViewAdapter) this.value2).selected;
                // Nothing happens until the adapter holds a selected callback.
                if (dpImageCallback != null) {
                    String preview = ((DpCreatorImage) ((ArrayList) ((MultiViewAdapter) this.value2).items).get(this.value)).getPreview();
                    ActivityMisaVex activityMisaVex = dpImageCallback.editor;
                    VideoPlayerBinding videoPlayerBinding = activityMisaVex.binding;
                    if (!(videoPlayerBinding == null || videoPlayerBinding.progressBar == null)) {
                        // The progress bar is shown before the load starts, and
                        // DpImageListener(activityMisaVex, 1) receives the load result.
                        activityMisaVex.binding.progressBar.setVisibility(0);
                    }
                    RequestManager requestManager = Glide.with(activityMisaVex);
                    RequestOptions options = new RequestOptions();
                    requestManager.setDefaultRequestOptions(options);
                    RequestBuilder request = requestManager.load(preview).listener(new DpImageListener(activityMisaVex, 1));
                    AppCompatImageView appCompatImageView = null;
                    VideoPlayerBinding videoPlayerBinding2 = activityMisaVex.binding;
                    if (videoPlayerBinding2 != null) {
                        appCompatImageView = videoPlayerBinding2.iconSixth;
                    }
                    // A null binding leaves the target null, and checkNotNull throws before into()
                    // runs.
                    KotlinIntrinsics.checkNotNull((Object) appCompatImageView);
                    request.into(appCompatImageView);
                    return;
                }
                return;
            default:
                String categoryName = ((HashTagCategory) ((BookmarkAdapter) this.value2).items.get(this.value)).getCategoryName();
                String id = ((HashTagCategory) ((BookmarkAdapter) this.value2).items.get(this.value)).getId();
                // The host is cast to ActivityHashTag, so this branch works only when the
                // adapter's host is that activity.
                Context context = (ActivityHashTag) ((HashTagHost) ((BookmarkAdapter) this.value2).host);
                FormatUtils.pendingCount++;
                Intent intent = new Intent(context, ActivityHashTagSubCategory.class);
                // The category's name and id travel to the subcategory screen as the "title" and
                // "id" extras.
                intent.putExtra("title", categoryName);
                intent.putExtra("id", id);
                context.startActivity(intent);
                return;
        }
    }
}
