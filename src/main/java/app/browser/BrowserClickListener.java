/*
 * Handles taps on the browser screen's controls, with one listener instance per control told apart
 * by the kind code. Each kind reads or changes state on the owning BrowserFragment: its web view
 * holder, its pending image and video lists, its dialogs and its URLs. Many kinds also increment
 * the shared FormatUtils.pendingCount before acting. Further work goes to BrowserActionListener,
 * ImagePermissionListener, DispatchTask, QualityAdapter and DownloadItemClickListener. The video
 * sheet of kind 14 therefore depends on the fragment's bookmarkList, and its action rows depend on
 * the fragment's progressValue.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityDownloadProgress;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.activity.ActivitySetting;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QualityAdapter;
import app.appopen.FormatUtils;
import app.databinding.GridScreenBindingBase;
import app.databinding.ListFooterBinding;
import app.news.BookmarkAdapter;
import app.task.DispatchTask;
import app.web.TabHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final  class BrowserClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick, and any value without its own case runs the default branch.
     */
    public final int kind;
    public final BrowserFragment owner;
    /**
     * Holds the last VideoDownloadData whose videoList this listener reversed. The reversal
     * happens only once per object, and the thumbnail index choice below depends on whether that
     * has happened yet.
     */
    private VideoDownloadData reversedVideo;

    public BrowserClickListener(BrowserFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.owner;
        switch (kind) {
            case 0:
                FormatUtils.pendingCount++;
                // Kind 0 hands d_2.G a BrowserActionListener of kind 3, whose onLaunchTarget opens
                // ActivityWebBrowser.
                com.bumptech.glide.d_2.G(browserFragment.hostActivity, new BrowserActionListener(browserFragment, 3));
                return;
            case 1:
                FormatUtils.pendingCount++;
                // On API 33 and above the fragment's mediaPermissions are requested, otherwise its
                // storagePermissions. Each branch uses its own ImagePermissionListener kind (0 or
                // 1) and its own error listener kind (5 or 6), and both error kinds show the same
                // toast.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.mediaPermissions).withListener(new ImagePermissionListener(browserFragment, 0)).withErrorListener(new BrowserActionListener(browserFragment, 5)).onSameThread().check();
                    return;
                } else {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.storagePermissions).withListener(new ImagePermissionListener(browserFragment, 1)).withErrorListener(new BrowserActionListener(browserFragment, 6)).onSameThread().check();
                    return;
                }
            case 2:
                // Reload here, and stop in kind 6, do nothing while agentWeb is null.
                TabHolder tabHolder = browserFragment.agentWeb;
                if (tabHolder != null) {
                    tabHolder.webViewHolder.webView.reload();
                    return;
                }
                return;
            case 3:
                FormatUtils.pendingCount++;
                browserFragment.startActivity(new Intent(browserFragment.hostActivity, Activity_Premium.class));
                return;
            case 4:
                FormatUtils.pendingCount++;
                browserFragment.startActivity(new Intent(browserFragment.hostActivity, ActivitySetting.class));
                return;
            case 5:
                FormatUtils.pendingCount++;
                browserFragment.startActivity(new Intent(browserFragment.hostActivity, ActivityDownloadProgress.class));
                return;
            case 6:
                TabHolder tabHolder2 = browserFragment.agentWeb;
                if (tabHolder2 != null) {
                    tabHolder2.webViewHolder.webView.stopLoading();
                    return;
                }
                return;
            case 7:
                // Kind 7 asks the host activity for URL input with no url in the bundle. Kind 10
                // sends the same bundle plus the fragment's currentUrl. Both casts require
                // interactionListener to be an ActivityM.
                Bundle bundle = new Bundle();
                bundle.putString("from", "browser_fragment");
                bundle.putString("action", "input_url");
                ((ActivityM) browserFragment.interactionListener).handleAction(bundle);
                return;
            case 8:
                TabHolder tabHolder3 = browserFragment.agentWeb;
                // Back goes through TabHolder.goBack, while forward in kind 9 calls the WebView
                // directly. Back refreshes the navigation icons even when it could not move, but
                // forward refreshes them only after moving.
                if (tabHolder3 != null && tabHolder3.webViewHolder.webView.canGoBack()) {
                    browserFragment.agentWeb.goBack();
                }
                browserFragment.updateNavigationIcons();
                return;
            case 9:
                TabHolder tabHolder4 = browserFragment.agentWeb;
                if (tabHolder4 != null && tabHolder4.webViewHolder.webView.canGoForward()) {
                    browserFragment.agentWeb.webViewHolder.webView.goForward();
                    browserFragment.updateNavigationIcons();
                    return;
                }
                return;
            case 10:
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", "browser_fragment");
                bundle2.putString("action", "input_url");
                bundle2.putString("url", browserFragment.currentUrl);
                ((ActivityM) browserFragment.interactionListener).handleAction(bundle2);
                return;
            case 11:
                // Kinds 11 and 12 both call resetBrowser.
                browserFragment.resetBrowser();
                return;
            case 12:
                browserFragment.resetBrowser();
                return;
            case 13:
                // A new BottomSheetDialog replaces the fragment's bottomSheetDialog on every tap,
                // so later dismiss calls, including those in DownloadItemClickListener, act on the
                // newest sheet.
                browserFragment.bottomSheetDialog = new BottomSheetDialog(browserFragment.hostActivity, R.style.SheetDialog);
                ListFooterBinding binding = (ListFooterBinding) androidx.databinding.m.d(browserFragment.getLayoutInflater(), R.layout.bottomsheet_image_fatch, null, false, null);
                browserFragment.bottomSheetDialog.setContentView(binding.I);
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setVisibility(View.VISIBLE);
                FrameLayout bottomSheet = browserFragment.bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                    // The sheet height is three quarters of the screen: a 2000 pixel screen gives
                    // 2000 - 2000/4 = 1500. The peek height is then set to the full screen height,
                    // collapsing is skipped, and state 3 is requested before the sheet is shown.
                    int screenHeight = browserFragment.getResources().getDisplayMetrics().heightPixels;
                    int maxHeight = screenHeight - screenHeight / 4;
                    layoutParams.height = maxHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(browserFragment.getResources().getDisplayMetrics().heightPixels);
                    behavior.setSkipCollapsed(true);
                    behavior.setState(3);
                }
                // The adapter's own items list is cleared and refilled from pendingEntries, so 5
                // entries give the title "Picture 5". The sheet is shown only while the activity
                // is not finishing. An empty list shows a toast instead, and the sheet is never
                // shown.
                ArrayList images = browserFragment.pendingEntries;
                if (!images.isEmpty()) {
                    String imageCount = "Picture " + images.size();
                    binding.titleText.setText(imageCount);
                    BookmarkAdapter adapter = new BookmarkAdapter(new BrowserActionListener(browserFragment, 2));
                    ArrayList list = (ArrayList)adapter.items;
                    list.clear();
                    ArrayList bookmarks = images;
                    list.addAll(bookmarks);
                    adapter.notifyDataSetChanged();
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                    if (!browserFragment.requireActivity().isFinishing()) {
                        browserFragment.bottomSheetDialog.show();
                    }
                } else {
                    Toast.makeText(browserFragment.requireActivity(), "Image Not Fetch", Toast.LENGTH_SHORT).show();
                }
                return;
            case 14:
                browserFragment.bottomSheetDialog = new BottomSheetDialog(browserFragment.requireContext(), R.style.SheetDialog);
                GridScreenBindingBase gridBinding = (GridScreenBindingBase) androidx.databinding.m.d(browserFragment.getLayoutInflater(), R.layout.bottomsheet_dailymotion_video_fatch, null, false, null);
                browserFragment.bottomSheetDialog.setContentView(gridBinding.I);
                // Only the first entry of bookmarkList is used. Its duration field is copied into
                // the fragment's homeUrl and, when it is non-empty, shown in titleView.
                ArrayList bookmarkList = browserFragment.bookmarkList;
                if (!bookmarkList.isEmpty()) {
                    VideoDownloadData firstVideo = (VideoDownloadData) bookmarkList.get(0);
                    String videoTitle = firstVideo.title;
                    String videoId = firstVideo.duration;
                    browserFragment.homeUrl = videoId;
                    gridBinding.subtitleView.setText(videoTitle);
                    if (!firstVideo.duration.isEmpty()) {
                        AppCompatTextView titleView = gridBinding.titleView;
                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(browserFragment.homeUrl);
                    }
                    String thumbnailUrl = firstVideo.thumbnailUrl;
                    RoundedImageView thumbnailView = gridBinding.coverImage;
                    // Without a thumbnailUrl, a single-thread executor runs DispatchTask kind 18
                    // for this entry, and shutdown lets that queued task finish before the thread
                    // is released. The cover meanwhile loads from videoList: index 0 before this
                    // listener has reversed the list, the last index after. Either way that is the
                    // same original first stream, and videoList must hold at least one entry.
                    if (thumbnailUrl != null) {
                        Context appContext = browserFragment.requireContext();
                        RequestBuilder requestBuilder = Glide.with(appContext).load(firstVideo.thumbnailUrl).centerCrop();
                        requestBuilder.into(thumbnailView);
                    } else {
                        ExecutorService dispatchExecutor = Executors.newSingleThreadExecutor();
                        dispatchExecutor.execute(new DispatchTask(browserFragment, firstVideo, gridBinding, 18));
                        dispatchExecutor.shutdown();
                        Context appContext = browserFragment.requireContext();
                        RequestBuilder requestBuilder = Glide.with(appContext).load(firstVideo.videoList.get(firstVideo == reversedVideo ? firstVideo.videoList.size() - 1 : 0).url).centerCrop();
                        requestBuilder.into(thumbnailView);
                    }
                    // Reversed in place once per video after the original first entry was used
                    // above; the adapter and DownloadItemClickListener's progressValue index this
                    // reversed order.
                    if (firstVideo != reversedVideo) {
                        Collections.reverse(firstVideo.videoList);
                        reversedVideo = firstVideo;
                    }
                    // The quality adapter and the three row listeners all share firstVideo, so
                    // they index its reversed videoList. DownloadItemClickListener kinds 0, 1 and
                    // 2 handle download, share and copy.
                    RecyclerView.Adapter qualityAdapter = new QualityAdapter(firstVideo.videoList, new BrowserActionListener(browserFragment, 4));
                    gridBinding.recyclerView.setAdapter(qualityAdapter);
                    qualityAdapter.notifyDataSetChanged();
                    View.OnClickListener downloadClickListener = new DownloadItemClickListener(browserFragment, firstVideo, 0);
                    gridBinding.secondRow.setOnClickListener(downloadClickListener);
                    View.OnClickListener shareClickListener = new DownloadItemClickListener(browserFragment, firstVideo, 1);
                    gridBinding.thirdRow.setOnClickListener(shareClickListener);
                    View.OnClickListener copyClickListener = new DownloadItemClickListener(browserFragment, firstVideo, 2);
                    gridBinding.firstRow.setOnClickListener(copyClickListener);
                } else {
                    Toast.makeText(browserFragment.hostActivity, R.string.video_not_fetch, Toast.LENGTH_SHORT).show();
                }
                // This show runs after both branches. With an empty bookmarkList the toast appears
                // and the sheet is still shown, without its video details.
                if (!browserFragment.requireActivity().isFinishing()) {
                    browserFragment.bottomSheetDialog.show();
                    return;
                }
                return;
            case 15:
                // Kind 15 dismisses loadingDialog with no checks, so that dialog must already
                // exist. Kind 16 dismisses it only when it exists and is showing.
                browserFragment.loadingDialog.dismiss();
                return;
            case 16:
                Dialog dialog = browserFragment.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    browserFragment.loadingDialog.dismiss();
                }
                return;
            case 17:
                // Kinds 17 to 21 open a fixed site URL in the fragment when canOpenUrl allows it,
                // and otherwise show the fragment's cannot-open message. Kind 21 counts the tap in
                // pendingCount even when the URL cannot be opened.
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    browserFragment.openUrl("https://www.dailymotion.com/in");
                    return;
                }
            case 18:
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    browserFragment.openUrl("https://vimeo.com/watch");
                    return;
                }
            case 19:
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    browserFragment.openUrl("https://in.pinterest.com/ideas/");
                    return;
                }
            case 20:
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    browserFragment.openUrl("https://www.imdb.com/");
                    return;
                }
            case 21:
                FormatUtils.pendingCount++;
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    browserFragment.openUrl("https://www.twitter.com/");
                    return;
                }
            case 22:
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    // Kind 22 counts the tap only after canOpenUrl passes, then launches with
                    // BrowserActionListener kind 1, which opens ActivityHashTag. The default
                    // branch counts before the check and uses kind 7, which opens ActivityDpTabs.
                    FormatUtils.pendingCount++;
                    com.bumptech.glide.d_2.G(browserFragment.hostActivity, new BrowserActionListener(browserFragment, 1));
                    return;
                }
            default:
                FormatUtils.pendingCount++;
                if (!browserFragment.canOpenUrl()) {
                    browserFragment.showCannotOpenMessage();
                    return;
                } else {
                    com.bumptech.glide.d_2.G(browserFragment.hostActivity, new BrowserActionListener(browserFragment, 7));
                    return;
                }
        }
    }
}
