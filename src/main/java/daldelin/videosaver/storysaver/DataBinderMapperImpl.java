/*
 * Builds the data-binding object for each of this app's 54 binding layouts from an already
 * inflated root view, and translates between "layout/<name>_0" view tags and R.layout ids. A
 * static SparseIntArray turns an R.layout id into a dense 1-based index. getDataBinder looks that
 * index up, requires the root view to carry a tag, sends indices 1 to 50 to createBinding and
 * handles 51 to 54 in its own switch. Every branch compares the tag with the exact expected string
 * before building anything, and throws IllegalArgumentException on a mismatch. getLayoutId maps
 * the other way by reflection over R.layout, and collectDependencies chains in the library's base
 * adapter mapper.
 */
package daldelin.videosaver.storysaver;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m;
import androidx.fragment.app.S_2;
import androidx.media3.ui.PlayerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.databinding.CaptionBinding;
import app.databinding.CardImageBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.ComplexRowBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailsBinding;
import app.databinding.DialogListBindingImpl;
import app.databinding.DualPanelBinding;
import app.databinding.FabPagerBindingImpl;
import app.databinding.FragmentHostBinding;
import app.databinding.FrameListBindingImpl;
import app.databinding.FrameProgressBindingImpl;
import app.databinding.IconTextBlockBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageRecyclerBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ListBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MediaItemBinding;
import app.databinding.PhotoBinding;
import app.databinding.PlayerBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressListBindingImpl;
import app.databinding.RadioGroupBindingImpl;
import app.databinding.RadioItemBinding;
import app.databinding.RecyclerFrameBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerPanelBindingImpl;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerTitleBindingImpl;
import app.databinding.RoundedImageBindingImpl;
import app.databinding.RoundedImageBindingImpl2;
import app.databinding.RoundedItemBinding;
import app.databinding.ScreenMainBinding;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.SearchScreenBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.StepRowBinding;
import app.databinding.SummaryBlockBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabPagerBindingImpl2;
import app.databinding.TabPagerHeaderBindingImpl;
import app.databinding.TabbedPagerBinding;
import app.databinding.TabsScreenBinding;
import app.databinding.ToolbarSectionBinding;
import app.databinding.TripleIconBinding;
import app.databinding.VideoPlayerScreenBinding;
import app.databinding.WebViewBindingImpl;

import app.layout.IncludedLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The androidx data-binding runtime consults this mapper with a layout id and a root view. It has
 * no instance fields, so every lookup goes through the static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id and valued by a 1-based index from 1 to 54, filled in the static block.
     * get() returns 0 for an unknown key, which is why every reader tests for a value above 0. The
     * initial capacity of 54 equals the number of entries put, so the array holds them all without
     * growing.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(54);

    /**
     * Despite the parameter name, the caller passes the 1-based index from layoutIdToIndex, not an
     * R.layout id, so case 1 means activity_bookmark and case 50 item_hashtag_category. A value
     * outside 1 to 50 matches no case and returns null. A matching case either returns a new
     * binding or throws IllegalArgumentException when the tag text differs.
     */
    public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 1:
                // The expected tag is "layout/" plus the layout name plus "_0". Because equals is
                // called on the literal, a null tag just fails the test and reaches the throw
                // instead of causing a NullPointerException in the comparison.
                if ("layout/activity_bookmark_0".equals(tag)) return new ListScreenBinding(view);
                // Throwing instead of returning null makes a view whose tag belongs to another
                // layout fail at bind time. The literal passed along names the layout that was
                // expected.
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_bookmark is invalid. Received: "));
            case 2:
                if ("layout/activity_download_progress_0".equals(tag)) return new TabbedPagerBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_download_progress is invalid. Received: "));
            case 3:
                if ("layout/activity_downloader_creation_0".equals(tag)) return new RecyclerScreenBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_downloader_creation is invalid. Received: "));
            case 4:
                if ("layout/activity_downloader_main_0".equals(tag)) return new FragmentHostBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_downloader_main is invalid. Received: "));
            case 5:
                if ("layout/activity_dp_editor_0".equals(tag)) return new VideoPlayerScreenBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_dp_editor is invalid. Received: "));
            case 6:
                if ("layout/activity_dp_share_0".equals(tag)) return new ItemCardBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_dp_share is invalid. Received: "));
            case 7:
                if ("layout/activity_dp_tabs_0".equals(tag)) return new TabsScreenBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_dp_tabs is invalid. Received: "));
            case 8:
                if ("layout/activity_feedback_0".equals(tag)) return new SearchScreenBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_feedback is invalid. Received: "));
            case 9:
                if ("layout/activity_hashtag_0".equals(tag)) return new ProgressListBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_hashtag is invalid. Received: "));
            case 10:
                if ("layout/activity_home_0".equals(tag)) return new ScrollFormBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_home is invalid. Received: "));
            case 11:
                // Indices 11 and 16 both map to tab pager classes, TabPagerBindingImpl2 and
                // TabPagerBindingImpl. The index chooses the class and the tag only confirms it,
                // so swapping the two table values would make both checks fail.
                if ("layout/activity_how_to_download_0".equals(tag)) return new TabPagerBindingImpl2(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_how_to_download is invalid. Received: "));
            case 12:
                if ("layout/activity_image_view_pager_0".equals(tag)) return new FabPagerBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_image_view_pager is invalid. Received: "));
            case 13:
                if ("layout/activity_language_0".equals(tag)) return new FrameListBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_language is invalid. Received: "));
            case 14:
                if ("layout/activity_my_photo_0".equals(tag)) return new RecyclerPanelBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_my_photo is invalid. Received: "));
            case 15:
                if ("layout/activity_onboarding_0".equals(tag)) return new TabPagerHeaderBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_onboarding is invalid. Received: "));
            case 16:
                if ("layout/activity_preview_0".equals(tag)) return new TabPagerBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_preview is invalid. Received: "));
            case 17:
                if ("layout/activity_privacy_0".equals(tag)) return new WebViewBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_privacy is invalid. Received: "));
            case 18:
                if ("layout/activity_setting_0".equals(tag)) return new SettingsFragmentBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_setting is invalid. Received: "));
            case 19:
                if ("layout/activity_sub_category_0".equals(tag)) return new ListBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_sub_category is invalid. Received: "));
            case 20:
                // Indices 20, 21, 22 and 49 here, and 51 to 54 in getDataBinder, build the binding
                // in place and pass individual child views into the constructor. The other cases
                // pass only the root view.
                if ("layout/activity_tag_details_0".equals(tag)) {
                    Object obj = DetailBinding.sViewsWithIds;
                    // The count of 11 matches the slots 0 through 10 read below; keep it in step
                    // with the highest slot index used.
                    Object[] bindings = m.f(view, 11, DetailBinding.sViewsWithIds);
                    // included layout at index 1 is bound only if present
                    if (bindings[1] != null) {
                        IncludedLayoutBinding.bind((View) bindings[1]);
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
                    // Each cast must match the widget type at that slot, or it throws
                    // ClassCastException before the binding exists. Slot 0 feeds the
                    // ConstraintLayout parameter, and slots 4 to 10 feed the seven text views in
                    // the order 10, 8, 7, 5, 6, 4, 9.
                    DetailBinding detailBinding = new DetailBinding(view, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9]);
                    // The flag word is first set to -1L, with all 64 bits on, before any further
                    // setup runs. It is then narrowed to 1L inside the synchronized block below.
                    detailBinding.mDirtyFlags = -1L;
                    // This child's plain tag is cleared only after the tag check on the root view
                    // has already passed.
                    detailBinding.contentLayout.setTag(null);
                    detailBinding.h(view);
                    // The flag is written while holding the binding's own monitor. It is set to 1L
                    // after h(view) and before g(), so g() always runs with the flag at 1L.
                    synchronized (detailBinding) {
                        detailBinding.mDirtyFlags = 1L;
                    }
                    detailBinding.g();
                    // Returned directly; getDataBinder hands it on to its caller unchanged.
                    return detailBinding;
                }
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_tag_details is invalid. Received: "));
            case 21:
                if ("layout/activity_video_player_0".equals(tag)) {
                    Object obj = PlayerBinding.sViewsWithIds;
                    // The count of 6 covers slots 0 through 5 read below. Slot 1 is again the
                    // included layout, bound only when present.
                    Object[] bindings = m.f(view, 6, PlayerBinding.sViewsWithIds);
                    if (bindings[1] != null) {
                        IncludedLayoutBinding.bind((View) bindings[1]);
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    // Slot 5 must hold a media3 PlayerView and slot 4 an AppCompatTextView, or the
                    // casts throw ClassCastException.
                    PlayerBinding playerBinding = new PlayerBinding(view, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (PlayerView) bindings[5], (AppCompatTextView) bindings[4]);
                    playerBinding.mDirtyFlags = -1L;
                    playerBinding.playerContainer.setTag(null);
                    playerBinding.h(view);
                    synchronized (playerBinding) {
                        playerBinding.mDirtyFlags = 1L;
                    }
                    playerBinding.g();
                    return playerBinding;
                }
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_video_player is invalid. Received: "));
            case 22:
                if ("layout/activity_web_browser_0".equals(tag)) {
                    Object obj = ScreenMainBinding.viewIdToIndex;
                    // The count of 26 covers slots 0 through 25. This layout has no included
                    // layout, so no slot is bound separately.
                    Object[] bindings = m.f(view, 26, ScreenMainBinding.viewIdToIndex);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    AppCompatTextView textView = (AppCompatTextView) bindings[3];
                    // Twenty LinearLayout slots are passed in an order that does not follow slot
                    // numbers (16, 13, 6, 19 and so on). The constructor's parameter order decides
                    // which field each row lands in, so the two must be kept in step.
                    ScreenMainBinding screenMainBinding = new ScreenMainBinding(view, (FrameLayout) bindings[17], (AppCompatImageView) bindings[2],
                            (LinearLayout) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[19],
                            (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[8], (LinearLayout) bindings[24],
                            (LinearLayout) bindings[25], (LinearLayout) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[11],
                            (LinearLayout) bindings[7], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[10],
                            (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[5], (LinearLayout) bindings[12],
                            (ConstraintLayout) bindings[0], (FrameLayout) bindings[4]);
                    // This binding names its flag field dirtyFlags instead of mDirtyFlags, but the
                    // sequence of -1L then 1L is the same as in indices 20 and 21.
                    screenMainBinding.dirtyFlags = -1L;
                    screenMainBinding.footer.setTag(null);
                    screenMainBinding.h(view);
                    synchronized (screenMainBinding) {
                        screenMainBinding.dirtyFlags = 1L;
                    }
                    screenMainBinding.g();
                    return screenMainBinding;
                }
                throw new IllegalArgumentException(S_2.l(tag, "The tag for activity_web_browser is invalid. Received: "));
            case 23:
                if ("layout/adapter_dailymotion_0".equals(tag)) return new SummaryBlockBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for adapter_dailymotion is invalid. Received: "));
            case 24:
                if ("layout/adapter_download_progress_0".equals(tag)) return new ProgressCardBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for adapter_download_progress is invalid. Received: "));
            case 25:
                if ("layout/adapter_feedback_0".equals(tag)) return new CheckBoxBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for adapter_feedback is invalid. Received: "));
            case 26:
                if ("layout/adapter_image_fetch_0".equals(tag)) return new PhotoBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for adapter_image_fetch is invalid. Received: "));
            case 27:
                if ("layout/bookmark_item_0".equals(tag)) return new DualPanelBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for bookmark_item is invalid. Received: "));
            case 28:
                if ("layout/bottomsheet_dailymotion_video_fatch_0".equals(tag)) return new RoundedItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for bottomsheet_dailymotion_video_fatch is invalid. Received: "));
            case 29:
                if ("layout/bottomsheet_fb_image_video_fatch_0".equals(tag)) return new ProfileItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for bottomsheet_fb_image_video_fatch is invalid. Received: "));
            case 30:
                if ("layout/bottomsheet_image_fatch_0".equals(tag)) return new ToolbarSectionBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for bottomsheet_image_fatch is invalid. Received: "));
            case 31:
                if ("layout/checklist_item_0".equals(tag)) return new RadioItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for checklist_item is invalid. Received: "));
            case 32:
                if ("layout/dialog_how_to_download_0".equals(tag)) return new ImageTextItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for dialog_how_to_download is invalid. Received: "));
            case 33:
                if ("layout/dialog_rating_0".equals(tag)) return new StepRowBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for dialog_rating is invalid. Received: "));
            case 34:
                if ("layout/dialog_user_subscription_details_0".equals(tag)) return new DetailsBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for dialog_user_subscription_details is invalid. Received: "));
            case 35:
                if ("layout/fragment_browser_0".equals(tag)) return new MainScreenBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_browser is invalid. Received: "));
            case 36:
                if ("layout/fragment_dialog_list_0".equals(tag)) return new DialogListBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_dialog_list is invalid. Received: "));
            case 37:
                if ("layout/fragment_download_completed_0".equals(tag)) return new RecyclerListBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_download_completed is invalid. Received: "));
            case 38:
                if ("layout/fragment_dp_creators_0".equals(tag)) return new RecyclerFrameBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_dp_creators is invalid. Received: "));
            case 39:
                if ("layout/fragment_facebook_tab_0".equals(tag)) return new RoundedImageBindingImpl2(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_facebook_tab is invalid. Received: "));
            case 40:
                if ("layout/fragment_insta_tab_0".equals(tag)) return new RoundedImageBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_insta_tab is invalid. Received: "));
            case 41:
                if ("layout/fragment_native_ad_0".equals(tag)) return new FrameProgressBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_native_ad is invalid. Received: "));
            case 42:
                if ("layout/fragment_popup_settings_dialog_0".equals(tag)) return new RadioGroupBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_popup_settings_dialog is invalid. Received: "));
            case 43:
                if ("layout/fragment_progress_0".equals(tag)) return new ImageRecyclerBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_progress is invalid. Received: "));
            case 44:
                if ("layout/fragment_tab_manage_0".equals(tag)) return new RecyclerTitleBindingImpl(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_tab_manage is invalid. Received: "));
            case 45:
                if ("layout/fragment_watsapp_tab_0".equals(tag)) return new ImageBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for fragment_watsapp_tab is invalid. Received: "));
            case 46:
                if ("layout/item_creation_0".equals(tag)) return new ItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for item_creation is invalid. Received: "));
            case 47:
                if ("layout/item_dp_creator_0".equals(tag)) return new ProgressBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for item_dp_creator is invalid. Received: "));
            case 48:
                if ("layout/item_dp_creator_llist_editor_0".equals(tag)) return new MediaItemBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for item_dp_creator_llist_editor is invalid. Received: "));
            case 49:
                if ("layout/item_dp_filter_0".equals(tag)) {
                    Object obj = CardImageBinding.viewIdToIndex;
                    // The count of 4 covers slots 0 through 3: slot 0 is the RelativeLayout, slot
                    // 2 a RoundedImageView from the makeramen library, and slots 1 and 3 an image
                    // view and a text view.
                    Object[] bindings = m.f(view, 4, CardImageBinding.viewIdToIndex);
                    CardImageBinding cardImageBinding = new CardImageBinding(view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[3]);
                    cardImageBinding.dirtyFlags = -1L;
                    cardImageBinding.headerLayout.setTag(null);
                    cardImageBinding.h(view);
                    synchronized (cardImageBinding) {
                        cardImageBinding.dirtyFlags = 1L;
                    }
                    cardImageBinding.g();
                    return cardImageBinding;
                }
                throw new IllegalArgumentException(S_2.l(tag, "The tag for item_dp_filter is invalid. Received: "));
            case 50:
                if ("layout/item_hashtag_category_0".equals(tag)) return new IconTextBlockBinding(view);
                throw new IllegalArgumentException(S_2.l(tag, "The tag for item_hashtag_category is invalid. Received: "));
        }
        // Reached for any index without a case, for example 0 or 51. getDataBinder only calls this
        // with values 1 to 50.
        return null;
    }

    /**
     * Returns one extra mapper, the data-binding library's base adapter mapper, so that a merged
     * mapper also consults it for layouts and ids this class does not know. A new list sized for
     * that single entry is built on each call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Turns a root view into a binding in three steps: the R.layout id becomes the table index,
     * the root view must have a tag, and the index picks the builder. For example,
     * R.layout.item_language gives 52, the index is 51 and 51 / 50 is 1, so the switch below
     * builds a ComplexRowBinding. activity_bookmark gives 1, the index is 0, and createBinding
     * handles it.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int dataBindingId = layoutIdToIndex.get(layoutId);
        // A layout that is not in the table gives 0 from SparseIntArray.get, so an unrelated
        // layout returns null without its view's tag ever being read.
        if (dataBindingId <= 0) return null;
        Object tag = view.getTag();
        // A mapped layout whose root view has no tag cannot match any "layout/..._0" string, so it
        // fails with RuntimeException instead of returning null.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // layouts are dispatched in blocks of 50
        int index = dataBindingId - 1;
        // Integer division sends indices 0 to 49, that is table values 1 to 50, to createBinding.
        // createBinding receives the table value, not the R.layout id.
        if (index / 50 == 0) return createBinding(dataBindingId, view, tag);
        // Any later block gives i of at least 1, and only i == 1 is handled below. Table values 55
        // to 100 fall in that block but match no case, so in both situations binding stays null.
        int i = index / 50;
        // Starts null and stays null unless a case below assigns it.
        m binding = null;

        if (i == 1) {
            switch (dataBindingId) {
                case 51:
                    if ("layout/item_hashtag_sub_category_0".equals(tag)) {
                        Object obj = CaptionBinding.viewIdToIndex;
                        // The count of 2 covers slot 0, the RelativeLayout root, and slot 1, the
                        // single text view.
                        Object[] bindings = m.f(view, 2, CaptionBinding.viewIdToIndex);
                        CaptionBinding captionBinding = new CaptionBinding(view, (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1]);
                        binding = captionBinding;
                        captionBinding.dirtyFlags = -1L;
                        captionBinding.rootLayout.setTag(null);
                        // Stores the binding on the root view under the keyed tag
                        // R.id.dataBinding, which View keeps apart from the plain tag compared
                        // above, so the "layout/..._0" string is left in place. Indices 53 and 54
                        // call h(view) at this point instead.
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            captionBinding.dirtyFlags = 1L;
                        }
                        binding.g();
                        // break leaves the switch with binding set, so control reaches the single
                        // return at the end.
                        break;
                    } else {
                        throw new IllegalArgumentException(S_2.l(tag, "The tag for item_hashtag_sub_category is invalid. Received: "));
                    }
                case 52:
                    if ("layout/item_language_0".equals(tag)) {
                        Object obj = ComplexRowBinding.viewIdToIndex;
                        // The count of 6 covers slots 0 through 5 read below.
                        Object[] bindings = m.f(view, 6, ComplexRowBinding.viewIdToIndex);
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        // The constructor takes the ConstraintLayout root, then two images from
                        // slots 5 and 1, then two text views from slots 4 and 3, in that order.
                        ComplexRowBinding complexRowBinding = new ComplexRowBinding(view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
                        complexRowBinding.dirtyFlags = -1L;
                        complexRowBinding.rootLayout.setTag(null);
                        // Uses the same keyed-tag store as index 51. It runs before the flag is
                        // narrowed to 1L and before g() is called.
                        view.setTag(R.id.dataBinding, complexRowBinding);
                        synchronized (complexRowBinding) {
                            complexRowBinding.dirtyFlags = 1L;
                        }
                        complexRowBinding.g();
                        // Assigned after g() here, while index 51 assigns before; either way
                        // binding is non-null when break is reached.
                        binding = complexRowBinding;
                        break;
                    } else {
                        throw new IllegalArgumentException(S_2.l(tag, "The tag for item_language is invalid. Received: "));
                    }
                case 53:
                    if ("layout/item_my_photos_0".equals(tag)) {
                        Object obj = TripleIconBinding.viewIdToIndex;
                        // The count of 5 covers slots 0 through 4. Slot 0 is the ConstraintLayout
                        // whose tag is cleared directly through a cast below, not through a
                        // binding field.
                        Object[] bindings = m.f(view, 5, TripleIconBinding.viewIdToIndex);
                        // Slot 1 is a RoundedImageView, and slots 4, 2 and 3 are three
                        // AppCompatImageViews, passed in that order.
                        TripleIconBinding tripleIconBinding = new TripleIconBinding(view, (RoundedImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
                        tripleIconBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        tripleIconBinding.h(view);
                        synchronized (tripleIconBinding) {
                            tripleIconBinding.dirtyFlags = 1L;
                        }
                        tripleIconBinding.g();
                        binding = tripleIconBinding;
                        break;
                    } else {
                        throw new IllegalArgumentException(S_2.l(tag, "The tag for item_my_photos is invalid. Received: "));
                    }
                case 54:
                    if ("layout/item_view_image_pager_0".equals(tag)) {
                        Object obj = ImageOverlayBinding.viewIndexMap;
                        // The count of 3 covers slot 0, the RelativeLayout root, and slots 1 and
                        // 2, two image views. This class names its static view map viewIndexMap
                        // instead of viewIdToIndex.
                        Object[] bindings = m.f(view, 3, ImageOverlayBinding.viewIndexMap);
                        ImageOverlayBinding imageOverlayBinding = new ImageOverlayBinding(view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
                        binding = imageOverlayBinding;
                        imageOverlayBinding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // h and g are called through the variable of type m, which already refers
                        // to this new binding.
                        binding.h(view);
                        synchronized (binding) {
                            imageOverlayBinding.dirtyFlags = 1L;
                        }
                        binding.g();
                        break;
                    } else {
                        throw new IllegalArgumentException(S_2.l(tag, "The tag for item_view_image_pager is invalid. Received: "));
                    }
            }
        }
        // Null here means a mapped value above 54 or a block beyond the second; otherwise it is
        // the binding just built.
        return binding;
    }

    /**
     * Variant for layouts inflated into several root views. An empty array returns null before
     * viewArr[0] is read, so it cannot throw ArrayIndexOutOfBoundsException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        if (viewArr.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only when the layout has an entry in the
        // table.
        if (layoutIdToIndex.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a tag string back to an R.layout id and returns 0 for anything it cannot resolve.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Tags read "layout/<name>_0"; the id is R.layout.<name> when this mapper maps that layout.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // Returns 0 for a null tag or for one lacking the prefix or suffix, such as
            // "layout/main". The null test comes first, so startsWith is never called on null.
            return 0;
        }
        try {
            // substring(7, length - 2) cuts off the seven characters of "layout/" and the two of
            // "_0", so "layout/item_language_0" becomes "item_language". That name is read as a
            // static int field of R.layout, hence the null receiver for getInt.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but is not one of the 54 table keys still gives 0, so the result
            // is always 0 or a layout this mapper can bind.
            return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field raises NoSuchFieldException, which is a
            // ReflectiveOperationException, and is reported as 0 like any other unknown tag.
            return 0;
        }
    }

    /**
     * Maps a BR id to its name for the data-binding runtime; every non-zero id gives null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // The layouts declare no variables, so the only BR id is _all (0).
        return localId == 0 ? "_all" : null;
    }

    static {
        // Runs once at class initialization, after the field initializer has created the array,
        // because static initializers run in source order. The values are a dense run from 1 to 54
        // and must stay aligned with the case labels in createBinding and getDataBinder. Giving a
        // layout another layout's value would send its view to the wrong tag check and so to
        // IllegalArgumentException.
        SparseIntArray sparseIntArray = layoutIdToIndex;
        // Index 1 is the first case of createBinding, which serves entries 1 to 50.
        sparseIntArray.put(R.layout.activity_bookmark, 1);
        sparseIntArray.put(R.layout.activity_download_progress, 2);
        sparseIntArray.put(R.layout.activity_downloader_creation, 3);
        sparseIntArray.put(R.layout.activity_downloader_main, 4);
        sparseIntArray.put(R.layout.activity_dp_editor, 5);
        sparseIntArray.put(R.layout.activity_dp_share, 6);
        sparseIntArray.put(R.layout.activity_dp_tabs, 7);
        sparseIntArray.put(R.layout.activity_feedback, 8);
        sparseIntArray.put(R.layout.activity_hashtag, 9);
        sparseIntArray.put(R.layout.activity_home, 10);
        sparseIntArray.put(R.layout.activity_how_to_download, 11);
        sparseIntArray.put(R.layout.activity_image_view_pager, 12);
        sparseIntArray.put(R.layout.activity_language, 13);
        sparseIntArray.put(R.layout.activity_my_photo, 14);
        sparseIntArray.put(R.layout.activity_onboarding, 15);
        sparseIntArray.put(R.layout.activity_preview, 16);
        sparseIntArray.put(R.layout.activity_privacy, 17);
        sparseIntArray.put(R.layout.activity_setting, 18);
        sparseIntArray.put(R.layout.activity_sub_category, 19);
        sparseIntArray.put(R.layout.activity_tag_details, 20);
        sparseIntArray.put(R.layout.activity_video_player, 21);
        sparseIntArray.put(R.layout.activity_web_browser, 22);
        sparseIntArray.put(R.layout.adapter_dailymotion, 23);
        sparseIntArray.put(R.layout.adapter_download_progress, 24);
        sparseIntArray.put(R.layout.adapter_feedback, 25);
        sparseIntArray.put(R.layout.adapter_image_fetch, 26);
        sparseIntArray.put(R.layout.bookmark_item, 27);
        sparseIntArray.put(R.layout.bottomsheet_dailymotion_video_fatch, 28);
        sparseIntArray.put(R.layout.bottomsheet_fb_image_video_fatch, 29);
        sparseIntArray.put(R.layout.bottomsheet_image_fatch, 30);
        sparseIntArray.put(R.layout.checklist_item, 31);
        sparseIntArray.put(R.layout.dialog_how_to_download, 32);
        sparseIntArray.put(R.layout.dialog_rating, 33);
        sparseIntArray.put(R.layout.dialog_user_subscription_details, 34);
        sparseIntArray.put(R.layout.fragment_browser, 35);
        sparseIntArray.put(R.layout.fragment_dialog_list, 36);
        sparseIntArray.put(R.layout.fragment_download_completed, 37);
        sparseIntArray.put(R.layout.fragment_dp_creators, 38);
        sparseIntArray.put(R.layout.fragment_facebook_tab, 39);
        sparseIntArray.put(R.layout.fragment_insta_tab, 40);
        sparseIntArray.put(R.layout.fragment_native_ad, 41);
        sparseIntArray.put(R.layout.fragment_popup_settings_dialog, 42);
        sparseIntArray.put(R.layout.fragment_progress, 43);
        sparseIntArray.put(R.layout.fragment_tab_manage, 44);
        sparseIntArray.put(R.layout.fragment_watsapp_tab, 45);
        sparseIntArray.put(R.layout.item_creation, 46);
        sparseIntArray.put(R.layout.item_dp_creator, 47);
        sparseIntArray.put(R.layout.item_dp_creator_llist_editor, 48);
        sparseIntArray.put(R.layout.item_dp_filter, 49);
        // Index 50 is the last value createBinding receives: 50 - 1 = 49, and 49 / 50 is 0.
        sparseIntArray.put(R.layout.item_hashtag_category, 50);
        // Index 51 starts the second block: 51 - 1 = 50, and 50 / 50 is 1, so it is built inline
        // in getDataBinder.
        sparseIntArray.put(R.layout.item_hashtag_sub_category, 51);
        sparseIntArray.put(R.layout.item_language, 52);
        sparseIntArray.put(R.layout.item_my_photos, 53);
        // Index 54 is the highest value and the last case of the inline switch. A value of 55
        // would fall in the same block, match no case and give null.
        sparseIntArray.put(R.layout.item_view_image_pager, 54);
    }
}
