/*
 * Routes many unrelated click actions through one listener: the type picks the action, and owner
 * and payload are plain objects cast to whatever that action needs. A caller must pair each type
 * with matching owner and payload classes, because a mismatch fails with ClassCastException only
 * when the view is clicked. The actions include clearing the bookmark or history list after a
 * confirmation dialog, opening a Play Store page and adding a browser tab. Others forward to
 * another listener, update quality or language selections, start permission checks before browser
 * actions, return a chosen URL to the calling activity, fill a URL field or open hashtag details.
 * Any type below 0 or above 11 falls to the hashtag action.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.activity.ActivityHistory;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityLanguage;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagDetails;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagSubCategory;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.HashtagSubCategory;
import daldelin.videosaver.storysaver.model.History;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.LanguageSelectModel;
import daldelin.videosaver.storysaver.model.MediaDownloadData;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.request.BookmarkDaoImpl;
import ads.request.HistoryDaoImpl;
import app.adapter.InputListAdapter;
import app.adapter.ItemHolder;
import app.adapter.PreviewHolder;
import app.adapter.QualityAdapter;
import app.adapter.QualityViewHolder;
import app.adapter.SimpleItemHolder;
import app.appopen.FormatUtils;
import app.browser.BrowserActionListener;
import app.browser.BrowserFragment;
import app.browser.BrowserPermissionListener;
import app.browser.DownloadPermissionListener;
import app.browser.SavePermissionListener;
import app.browser.UrlTextUpdater;
import app.databinding.ListScreenBindingBase;
import app.delegate.ClickDelegate;
import app.delegate.ClickDelegateBase;
import app.hashtag.ui.HashtagAdapterHolder;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;
import viewmodel.BookmarkDatabaseHolder;
import viewmodel.HistoryStore;
import app.task.TaskRunner;
import app.ui.menu.LanguageAdapterHolder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * 0 to 11 select the listed actions; every other value is treated as the hashtag detail
     * action.
     */
    public final int type;
    /**
     * The object acted on, such as an activity, adapter or fragment, depending on type.
     */
    public final Object owner;
    /**
     * Extra data for the action, such as the dialog to dismiss, a view holder that supplies a
     * position, or a model item.
     */
    public final Object payload;

    public DispatchClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                ActivityBookmark activityBookmark = (ActivityBookmark) owner;
                BookmarkDatabaseHolder bookmarkStore = activityBookmark.bookmarkStore;
                if (bookmarkStore != null) {
                    BookmarkDatabaseHolder holder = bookmarkStore;
                    // A fresh single-thread executor runs the store work off the click thread;
                    // shutdown lets that one task finish and then ends the thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    BookmarkDaoImpl dao = holder.bookmarkDao;
                    Objects.requireNonNull(dao);
                    // TaskRunner receives code 11 with the bookmark DAO; the in-memory list below
                    // is cleared whether or not a store exists.
                    executor.execute(new TaskRunner(11, dao));
                    executor.shutdown();
                }
                ArrayList bookmarks = activityBookmark.bookmarks;
                // The list is cleared before the notify so the adapter's count matches the list it
                // shares with the activity.
                bookmarks.clear();
                RecyclerView.Adapter adapter = activityBookmark.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The list was just emptied, so this shows the empty-state icon and hides iconTwo
                // and the list; each binding read goes to throwUninitialized if binding is null.
                if (bookmarks.isEmpty()) {
                    ListScreenBindingBase binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(0);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(8);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(8);
                } else {
                    ListScreenBindingBase binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(8);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(0);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                }
                ((Dialog) payload).dismiss();
                return;
            }
            case 1: {
                ActivityHistory activityHistory = (ActivityHistory) owner;
                // Clearing history empties the history store only; it is skipped when null.
                HistoryStore historyStore = activityHistory.historyStore;
                if (historyStore != null) {
                    HistoryStore holder = historyStore;
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    HistoryDaoImpl dao = holder.historyDao;
                    Objects.requireNonNull(dao);
                    executor.execute(new TaskRunner(12, dao));
                    executor.shutdown();
                }
                ArrayList histories = activityHistory.histories;
                histories.clear();
                RecyclerView.Adapter adapter = activityHistory.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (histories.isEmpty()) {
                    ListScreenBindingBase binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(0);
                    binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(8);
                    binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(8);
                } else {
                    ListScreenBindingBase binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(8);
                    binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(0);
                    binding = activityHistory.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                }
                ((Dialog) payload).dismiss();
                return;
            }
            case 2: {
                int initialState = ActivityHome.INITIAL_STATE;
                // The payload is the package id appended to the store details URL; the VIEW intent
                // goes to whatever app handles that link.
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ((String) payload)));
                ((ActivityHome) owner).startActivity(data);
                return;
            }
            case 3: {
                ActivityM activityM = (ActivityM) owner;
                ArrayList tabFragments = activityM.tabFragments;
                Iterator it = tabFragments.iterator();
                FragmentTransaction transaction;
                // The payload is the transaction, and every existing tab is hidden in it
                // before the new tab is created.
                while (true) {
                    // transaction is assigned before the break so it is set even when there are no
                    // tabs to hide.
                    boolean hasNext = it.hasNext();
                    transaction = (FragmentTransaction) payload;
                    if (!hasNext) {
                        break;
                    }
                    transaction.hide((BrowserFragment) it.next());
                }
                Fragment newTab = activityM.createTabFragment();
                tabFragments.add(newTab);
                // The new tab becomes current: with three tabs before, the list holds four and the
                // index becomes 3.
                activityM.currentTabIndex = tabFragments.size() - 1;
                // When the fragment reports it is already added, this transaction is neither
                // extended nor committed and the popup is left as is.
                if (!newTab.isAdded()) {
                    transaction.add(2131362397, newTab);
                    transaction.commit();
                    PopupWindow popupWindow = activityM.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                return;
            }
            case 4: {
                int[] attrs = ClickDelegate.ATTRS;
                ClickDelegateBase clickDelegateBase = (ClickDelegate) owner;
                // getClass() only forces a NullPointerException if owner is null.
                clickDelegateBase.getClass();
                ((View.OnClickListener) payload).onClick(view);
                clickDelegateBase.dispatch(1);
                return;
            }
            case 5: {
                QualityAdapter qualityAdapter = (QualityAdapter) owner;
                qualityAdapter.getClass();
                // getBindingAdapterPosition returns -1 (NO_POSITION) for a holder that is no
                // longer bound, and that value is stored unchanged.
                int position = ((QualityViewHolder) payload).getBindingAdapterPosition();
                qualityAdapter.selectedPosition = position;
                // The chosen position is mirrored into the listener owner's progressValue, and the
                // full notify rebinds every row against the new selection.
                qualityAdapter.listener.owner.progressValue = position;
                qualityAdapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) owner;
                bookmarkAdapter.getClass();
                int position = ((ItemHolder) payload).getBindingAdapterPosition();
                // The adapter's callback must be a BrowserActionListener; its owning fragment runs
                // the action after its bottom sheet is closed.
                BrowserFragment browserFragment = ((BrowserActionListener) bookmarkAdapter.callback).owner;
                browserFragment.bottomSheetDialog.dismiss();
                // API 33 and up request the fragment's media permissions, while older releases
                // request its storage permissions. The listener receives the clicked position with
                // flag 0 or 1, error codes 10 or 11 tell the two paths apart, and onSameThread has
                // Dexter call back on the calling thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.mediaPermissions).withListener(new BrowserPermissionListener(browserFragment, position, 0)).withErrorListener(new BrowserActionListener(browserFragment, 10)).onSameThread().check();
                    return;
                } else {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.storagePermissions).withListener(new BrowserPermissionListener(browserFragment, position, 1)).withErrorListener(new BrowserActionListener(browserFragment, 11)).onSameThread().check();
                    return;
                }
            }
            case 7: {
                LanguageAdapterHolder languageAdapterHolder = (LanguageAdapterHolder) owner;
                // Nothing happens without an attached activity; the holder is updated and
                // refreshed before the activity's own selection and adapter.
                if ((ActivityLanguage) languageAdapterHolder.activity != null) {
                    LanguageSelectModel model = (LanguageSelectModel) payload;
                    languageAdapterHolder.languageCode = model.langCode;
                    languageAdapterHolder.refresh();
                    ActivityLanguage activity = (ActivityLanguage) languageAdapterHolder.activity;
                    if (activity != null) {
                        String code = model.langCode;
                        // A null langCode fails here before the activity's selection changes,
                        // though the holder has already taken it.
                        KotlinIntrinsics.checkNotNullParameter(code, "code");
                        activity.selectedLanguage = code;
                        RecyclerView.Adapter languageAdapter = activity.languageAdapter;
                        // The activity's language adapter must be set by now, or
                        // throwUninitialized is reached.
                        if (languageAdapter == null) {
                            KotlinIntrinsics.throwUninitialized("adapterLanguage");
                            throw null;
                        }
                        languageAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 8: {
                ActivityBookmark activityBookmark = (ActivityBookmark) ((BookmarkAdapter) owner).callback;
                int position = ((PreviewHolder) payload).getBindingAdapterPosition();
                // The position indexes the activity's bookmarks list directly, so the adapter must
                // show that same list in the same order.
                Bookmark bookmark = (Bookmark) activityBookmark.bookmarks.get(position);
                // Title rows are ignored; other rows return their URL under the extra url with
                // result -1 (RESULT_OK) and close the screen.
                if (!bookmark.isItemTitle()) {
                    Intent intent = new Intent();
                    intent.putExtra("url", bookmark.getUrl());
                    activityBookmark.setResult(-1, intent);
                    activityBookmark.finish();
                    return;
                }
                return;
            }
            case 9: {
                // This mirrors type 8 for history: the owner is a BookmarkAdapter whose callback
                // is the history activity, and the holder is a SimpleItemHolder.
                ActivityHistory activityHistory = (ActivityHistory) ((BookmarkAdapter) owner).callback;
                int position = ((SimpleItemHolder) payload).getBindingAdapterPosition();
                History history = (History) activityHistory.histories.get(position);
                if (!history.isItemTitle()) {
                    Intent intent = new Intent();
                    intent.putExtra("url", history.getUrl());
                    activityHistory.setResult(-1, intent);
                    activityHistory.finish();
                    return;
                }
                return;
            }
            case 10:
                ((UrlTextUpdater) ((InputListAdapter) owner).extra).setUrlText(((InputComplete) payload).getUrl());
                return;
            case 11: {
                BrowserFragment browserFragment = (BrowserFragment) owner;
                // This uses the same API 33 permission split as type 6, but the listeners get the
                // download data. Newer releases use DownloadPermissionListener with error code 12,
                // and older ones use SavePermissionListener with code 13.
                browserFragment.bottomSheetDialog.dismiss();
                int sdkInt = Build.VERSION.SDK_INT;
                MediaDownloadData data = (MediaDownloadData) payload;
                if (sdkInt >= 33) {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.mediaPermissions).withListener(new DownloadPermissionListener(browserFragment, data)).withErrorListener(new BrowserActionListener(browserFragment, 12)).onSameThread().check();
                    return;
                } else {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.storagePermissions).withListener(new SavePermissionListener(browserFragment, data)).withErrorListener(new BrowserActionListener(browserFragment, 13)).onSameThread().check();
                    return;
                }
            }
            default: {
                // The adapter callback is cast both to HashtagAdapterHolder and, below, to
                // ActivityHashTagSubCategory, so it must be that activity.
                HashtagAdapterHolder hashtagAdapterHolder = (HashtagAdapterHolder) ((BookmarkAdapter) owner).callback;
                HashtagSubCategory model = (HashtagSubCategory) payload;
                String tagName = model.getTagName();
                String tagDetail = model.getTagDetail();
                Context context = (ActivityHashTagSubCategory) hashtagAdapterHolder;
                // The shared counter rises before the details screen starts, in the same way as
                // the increments in DialogDismissListener.
                FormatUtils.pendingCount++;
                Intent intent = new Intent(context, ActivityHashTagDetails.class);
                // The keys tag_name and tag_name_detail carry the subcategory's name and detail.
                intent.putExtra("tag_name", tagName);
                intent.putExtra("tag_name_detail", tagDetail);
                context.startActivity(intent);
                return;
            }
        }
    }
}
