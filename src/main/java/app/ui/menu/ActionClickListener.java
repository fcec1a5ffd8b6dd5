/*
 * Routes many unrelated click actions through one View.OnClickListener class. The integer type
 * given at construction selects a branch of onClick, and value is the object that branch casts and
 * acts on. The branches toggle autoplay or reset track choices on a MenuDialog, start overflow
 * fades, step through a how-to pager, switch date-picker and text-field modes, delete a stored
 * download task and refresh its adapter, dismiss dialogs, or trigger back navigation on several
 * activities. Most back-navigation branches also increment the shared counter
 * FormatUtils.pendingCount before navigating. The type and value must match, because each branch
 * casts value without a check.
 */
package app.ui.menu;

import app.adapter.MediaAdapter2;
import app.appopen.FormatUtils;
import app.browser.SelectionDialogFragment;
import app.browser.ThemeFragment;
import app.click.HistoryDatabaseHolder;
import app.container.AppContainer;
import app.databinding.TabPagerBinding2;
import app.download.DownloadItemHolder;
import datepicker.DatePickerDialog;
import textfield.DropdownMenuDelegate;
import textfield.EndIconDelegate;

import daldelin.videosaver.storysaver.activity.ActivityCreation;
import daldelin.videosaver.storysaver.activity.ActivityDownloadProgress;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;
import daldelin.videosaver.storysaver.activity.ActivityMyPhoto;
import daldelin.videosaver.storysaver.activity.ActivityPrivacy;
import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.activity.ActivityVideoPlayer;
import daldelin.videosaver.storysaver.dpcreater.ActivityDpTabs;
import daldelin.videosaver.storysaver.dpcreater.ActivityPreview;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagSubCategory;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * One listener instance serves one (type, value) pair; ItemListAdapter creates it with branches 1
 * and 3, and OptionViewHolder with branch 2.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on every click; 0 to 20 have their own cases, and any other value falls to the last
     * branch, the hash-tag subcategory back press.
     */
    public final int type;
    /**
     * Target of the chosen branch; a value of the wrong class makes onClick throw
     * ClassCastException when that branch's cast runs.
     */
    public final Object value;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Negates the dialog's current autoPlay flag, so successive clicks alternate it.
                MenuDialog dialog = (MenuDialog) this.value;
                dialog.setAutoPlay(!dialog.autoPlay);
                return;
            case 1:
                MenuDialog menuDialog = ((ItemListAdapter) this.value).owner;
                Player player = menuDialog.player;
                // Unless a player exists and reports command 29 as available, nothing changes and
                // the popup stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = menuDialog.player.getTrackSelectionParameters();
                    Player player2 = menuDialog.player;
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    // Dropping overrides of track type 1 and re-enabling that type returns the
                    // choice to automatic selection; label slot 1 is then set to the library's
                    // auto text so the menu reflects that state.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackSelectionParameters build = builder.build();
                    player2.setTrackSelectionParameters(build);
                    String string = menuDialog.getResources().getString(androidx.media3.ui.R.string.exo_track_selection_auto);
                    ((String[]) menuDialog.labelHolder.labels)[1] = string;
                    menuDialog.popup.dismiss();
                    return;
                }
                return;
            case 2:
                OptionViewHolder optionViewHolder = (OptionViewHolder) this.value;
                // The position is read at click time, so it reflects the row's current place in
                // the adapter rather than its place when bound.
                int b1 = optionViewHolder.getBindingAdapterPosition();
                MenuDialog menuDialog2 = optionViewHolder.owner;
                View view2 = menuDialog2.rewindView;
                // The holder's position picks the action: 0 runs the first action and 1 the second,
                // both anchored on rewindView. Any other value only closes the popup.
                if (b1 == 0) {
                    menuDialog2.onActionClick(menuDialog2.actionFirst, view2);
                    return;
                } else if (b1 == 1) {
                    menuDialog2.onActionClick(menuDialog2.actionSecond, view2);
                    return;
                } else {
                    menuDialog2.popup.dismiss();
                    return;
                }
            case 3:
                MenuDialog menuDialog3 = ((ItemListAdapter) this.value).owner;
                Player player3 = menuDialog3.player;
                // Same guard as branch 1; without the command nothing changes and the popup stays
                // open.
                if (player3 != null && player3.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters2 = menuDialog3.player.getTrackSelectionParameters();
                    Player player4 = menuDialog3.player;
                    TrackSelectionParameters.Builder builder2 = parameters2.buildUpon();
                    // Resets type 3 choices: overrides are cleared, preferred languages are
                    // emptied, role flags are zeroed and the ignored-selection flags are set to
                    // -3. Unlike branch 1, no label is rewritten before the popup closes.
                    builder2.clearOverridesOfType(3);
                    builder2.setIgnoredTextSelectionFlags(-3);
                    builder2.setPreferredTextLanguages(new String[0]);
                    builder2.setPreferredTextRoleFlags(0);
                    TrackSelectionParameters build2 = builder2.build();
                    player4.setTrackSelectionParameters(build2);
                    menuDialog3.popup.dismiss();
                    return;
                }
                return;
            case 4:
                MenuController menuController = (MenuController) this.value;
                // The hide timer is restarted before either fade so the controls stay up after the
                // tap; a view with neither id only gets the timer reset.
                menuController.resetTimeout();
                if (view.getId() == androidx.media3.ui.R.id.exo_overflow_show) {
                    menuController.fadeIn.start();
                    return;
                } else if (view.getId() == androidx.media3.ui.R.id.exo_overflow_hide) {
                    menuController.fadeOut.start();
                    return;
                } else {
                    return;
                }
            case 5:
                int requestCode = ActivityCreation.DEFAULT_VALUE;
                ActivityCreation activityCreation = (ActivityCreation) this.value;
                // Counts the navigation in FormatUtils.pendingCount, then routes the back press
                // through the dispatcher so the activity's registered back callbacks run.
                FormatUtils.pendingCount++;
                activityCreation.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                int requestCode2 = ActivityDownloadProgress.DEFAULT_VALUE;
                ActivityDownloadProgress activityDownloadProgress = (ActivityDownloadProgress) this.value;
                // Unlike branch 5, this back press leaves FormatUtils.pendingCount unchanged;
                // branch 9 behaves the same way.
                activityDownloadProgress.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                int defaultPosition = ActivityHowToDownload.defaultPosition;
                ActivityHowToDownload owner = (ActivityHowToDownload) this.value;
                FormatUtils.pendingCount++;
                TabPagerBinding2 binding = owner.binding;
                ViewPager2 pager;
                RecyclerView.Adapter pagerAdapter;
                int pageCount;
                // pageCount falls back to 0 when the binding, pager or adapter is missing, which
                // makes the last-page test compare against -1.
                if (binding != null && (pager = binding.mPager) != null && (pagerAdapter = pager.getAdapter()) != null) {
                    pageCount = pagerAdapter.getItemCount();
                } else {
                    pageCount = 0;
                }
                if (owner.binding != null) {
                    ViewPager2 currentPager = owner.binding.mPager;
                    // On the last page, for example item 2 of 3, the screen finishes; otherwise
                    // the pager moves one page forward, for example from item 0 to 1.
                    if (currentPager != null && currentPager.getCurrentItem() == pageCount - 1) {
                        // Only a launch whose intent carries isSplash=true goes somewhere before
                        // finishing. If the publisher's how-to-download screen data has ads
                        // enabled, owner and a HistoryDatabaseHolder(1, owner) are handed to
                        // com.bumptech.glide.d_2.H; if any link in that chain is null or disabled,
                        // ActivityHome is started.
                        if (owner.getIntent().getBooleanExtra("isSplash", false)) {
                            Publishers publishers = ActivitySplash.currentPublisher;
                            AdsData adsData;
                            ScreenData howToDownload;
                            if (publishers != null && (adsData = publishers.getAdsData()) != null
                                    && (howToDownload = adsData.getHowToDownload()) != null
                                    && howToDownload.getAdEnable()) {
                                com.bumptech.glide.d_2.H(owner, new HistoryDatabaseHolder(1, owner));
                            } else {
                                owner.startActivity(new Intent(owner, ActivityHome.class));
                            }
                        }
                        // Runs for splash and non-splash launches alike, so the last page always
                        // ends the screen.
                        owner.finish();
                        return;
                    }
                }
                // Reached when not on the last page; with a null binding or pager, the click does
                // nothing beyond incrementing the counter.
                if (owner.binding != null) {
                    ViewPager2 nextPager = owner.binding.mPager;
                    if (nextPager != null) {
                        nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                    }
                }
                return;
            case 8:
                int defaultValue = ActivityMyPhoto.defaultValue;
                ActivityMyPhoto myPhoto = (ActivityMyPhoto) this.value;
                FormatUtils.pendingCount++;
                // Calls the activity's own callback directly instead of the dispatcher, so only
                // that callback's handling runs; branches 10 and 16 do the same.
                myPhoto.backPressedCallback.handleOnBackPressed();
                return;
            case 9:
                int defaultFlags = ActivityPrivacy.DEFAULT_FLAGS;
                ActivityPrivacy context = (ActivityPrivacy) this.value;
                context.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                int defaultIndex = ActivityVideoPlayer.INITIAL_VALUE;
                ActivityVideoPlayer activityVideoPlayer = (ActivityVideoPlayer) this.value;
                FormatUtils.pendingCount++;
                activityVideoPlayer.backPressedCallback.handleOnBackPressed();
                return;
            case 11:
                DatePickerDialog datePicker = (DatePickerDialog) this.value;
                // Confirm is enabled only if the selector reports a complete selection at the
                // moment of the toggle.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.headerToggleButton.toggle();
                // Any mode other than 1 becomes 1, and 1 becomes 0; the flip happens before the
                // description update and the picker fragment restart.
                datePicker.inputMode = datePicker.inputMode != 1 ? 1 : 0;
                datePicker.updateToggleContentDescription(datePicker.headerToggleButton);
                datePicker.startPickerFragment();
                return;
            case 12:
                EndIconDelegate clearTextDelegate = (EndIconDelegate) this.value;
                EditText editText = clearTextDelegate.editText;
                // Without an EditText nothing happens, and refreshIconState() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // The Editable is cleared in place, so the field keeps the same text
                        // object; a null Editable skips the clear but the icon is still refreshed.
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 13:
                ((DropdownMenuDelegate) this.value).showHideDropdown();
                return;
            case 14:
                EndIconDelegate passwordDelegate = (EndIconDelegate) this.value;
                TextView textView = passwordDelegate.editText;
                if (textView != null) {
                    // The cursor end is saved before the transformation method is swapped and
                    // restored afterwards; a negative value skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.editText;
                    // A field that currently masks its text is unmasked; any other state,
                    // including no transformation method, gets masking.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            case 15:
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.value;
                // Only views tagged with a DownloadItemHolder are handled. The row is deleted by id first,
                // then the cached list is cleared and reloaded so it matches the table. The
                // adapter is refreshed last.
                if (view.getTag() != null) {
                    AppContainer taskCache = AppContainer.instance;
                    // Example: a holder with id 42 deletes the rows of "tasksmanger" whose id
                    // matches the string "42".
                    int taskId = ((DownloadItemHolder) view.getTag()).id;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) taskCache.dbController.value;
                    sQLiteDatabase.delete("tasksmanger", "id = ?", new String[]{Integer.toString(taskId)});
                    // The cache is reloaded only when both models and the controller are present;
                    // otherwise the adapter is notified while still holding the old list.
                    if (((ArrayList) taskCache.models) != null && taskCache.dbController != null) {
                        ((ArrayList) taskCache.models).clear();
                        taskCache.models = taskCache.dbController.loadTasks();
                    }
                    mediaAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 16:
                int requestCode4 = ActivityDpTabs.REQUEST_CODE;
                ActivityDpTabs activityDpTabs = (ActivityDpTabs) this.value;
                FormatUtils.pendingCount++;
                activityDpTabs.onBackPressedCallback.handleOnBackPressed();
                return;
            case 17:
                String str = ActivityPreview.imageUrl;
                ActivityPreview activityPreview = (ActivityPreview) this.value;
                FormatUtils.pendingCount++;
                activityPreview.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Branches 18 and 19 only dismiss the dialog fragment passed as value.
            case 18:
                ((SelectionDialogFragment) this.value).dismiss();
                return;
            case 19:
                ((ThemeFragment) this.value).dismiss();
                return;
            case 20:
                int requestCode5 = ActivityHashTag.DEFAULT_VALUE;
                ActivityHashTag activityHashTag = (ActivityHashTag) this.value;
                FormatUtils.pendingCount++;
                activityHashTag.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Any type below 0 or above 20 ends here, and value is treated as
                // ActivityHashTagSubCategory.
                int requestCode6 = ActivityHashTagSubCategory.DEFAULT_VALUE;
                ActivityHashTagSubCategory activityHashTagSubCategory = (ActivityHashTagSubCategory) this.value;
                FormatUtils.pendingCount++;
                activityHashTagSubCategory.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
