/*
 * Hosts a tabbed in-app browser. It keeps an ordered list of TabFragment instances, each backed by
 * a stored Tab row, and adds, switches, closes and clears them in the webContainerMain container
 * through fragment transactions. onCreate sets the locale, builds one tab (seeded from the
 * launching intent's data URI when there is one), restores the selected index from preferences,
 * starts a startup thread, schedules a clipboard check and may show a how-to bottom sheet. Other
 * components drive the screen by passing handleAction a Bundle with an "action" key and extras
 * such as "from", "url" and "tab_position". Every branch shares tabs and currentIndex, and
 * getCurrentTab clamps the index before it is used.
 */
package daldelin.videosaver.storysaver.activity;

import helpers.ActivityHelper;

import base.BaseActivity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.Tab;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import listeners.EditorClickListener;
import listeners.MenuClickListener;
import listeners.ClipboardCheckTask;
import listeners.UrlDialogClickListener;
import listeners.DialogDismissListener;
import listeners.TabSwitchListener;
import listeners.StartupRunnable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import bindings.HowToDownloadDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import fragments.BrowserFragment;
import fragments.TransitionFragment;
import fragments.TabFragment;

import interfaces.TabListener;

import org.litepal.LitePal;

/**
 * Activity that owns the tab list and the fragments layered over it: the URL input
 * BrowserFragment, the transition fragment and the tab manager. It also receives view clicks and
 * TabListener callbacks.
 */
public class ActivityMain extends BaseActivity implements View.OnClickListener, TabListener {
        /**
         * Created in onCreate only when the how-to preference flag is set; kept so onDestroy can
         * dismiss it.
         */
        public BottomSheetDialog howToDialog;
        public String savedUrl;
        public static final int DEFAULT_INDEX = 0;
        /**
         * Last menu popup built by the pop_bottom_menu action; kept so a repeated request while it
         * is visible does nothing, and so onDestroy can dismiss it.
         */
        public PopupWindow popupWindow;
        /**
         * Raw list of TabFragment instances in display order; currentIndex points into it, and
         * most actions expect at least one element.
         */
        public final ArrayList tabs;
        public ActivityHelper helper;
        public SharedPreferences prefs;
        /**
         * Position of the visible tab in tabs. It is also the value written to and read from the
         * preference_current_tab_id key, so it is stored as an index, not as a Tab id.
         */
        public int currentIndex;
        /**
         * Replaced by a fresh instance on every input_url action; close_input_url and go_url
         * remove whichever instance is current.
         */
        public BrowserFragment browserFragment;
        public TransitionFragment transitionFragment;
        /**
         * Shown as a dialog-style fragment under the tag TAB_MANAGE_FRAGMENT and dismissed by
         * several actions.
         */
        public TransitionFragment tabManageFragment;

        /**
         * Fragments are created eagerly, but tabs stays empty until onCreate adds the first tab.
         */
        public ActivityMain() {
                this.tabs = new ArrayList();
                this.browserFragment = new BrowserFragment();
                this.transitionFragment = new TransitionFragment();
                this.tabManageFragment = new TransitionFragment();
        }

        /**
         * Resets an out-of-range index to DEFAULT_INDEX before reading. For example, with
         * currentIndex 3 and two tabs, it returns tabs[0] and leaves currentIndex at 0. On an
         * empty list, get(0) throws IndexOutOfBoundsException, so callers rely on at least one
         * tab.
         */
        public final TabFragment getCurrentTab() {
                if (currentIndex >= tabs.size()) {
                        currentIndex = DEFAULT_INDEX;
                }
                return (TabFragment) tabs.get(currentIndex);
        }

        /**
         * Saves a new Tab row titled with the new_tab string and an empty URL first, so that getId
         * returns the generated id, which is passed to the fragment as "tabId". The returned
         * fragment is not added to tabs or to any transaction; callers do both.
         */
        public final TabFragment createTab() {
                Tab me = new Tab();
                me.setTitle(getString(R.string.new_tab));
                me.setUrl("");
                me.save();
                long id = me.getId();
                TabFragment tabFragment = new TabFragment();
                Bundle args = new Bundle();
                args.putString("param1", "");
                args.putString("param2", "");
                args.putLong("tabId", id);
                tabFragment.setArguments(args);
                return tabFragment;

        }


        /**
         * Dispatches on the "action" string. Each branch uses the transaction begun here, and the
         * actions that read "from" expect it to be non-null.
         */
        public final void handleAction(Bundle bundle) {
                FragmentTransaction transaction = fragmentHost.getSupportFragmentManager().beginTransaction();
                SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.preferenceName), Context.MODE_PRIVATE).edit();
                String from = bundle.getString("from");
                PopupWindow popupWindow;
                String url;

                TabFragment tabFragment;

                switch (bundle.getString("action")) {
                        case "add_browser_fragment":
                                // When the request comes from somewhere other than the URL input
                                // screen, the tab manager is assumed open and is closed first.
                                if (!from.equals("browser_fragment")) {
                                        this.tabManageFragment.dismiss();
                                }
                                // Every existing tab is hidden so that only the new tab is visible
                                // once it is added.
                                for (Object tab : this.tabs) {
                                        transaction.hide((TabFragment) tab);
                                }
                                tabFragment = createTab();
                                // Only requests from the URL input screen carry a URL; the tab
                                // loads it once it is ready.
                                if (from.equals("browser_fragment")) {
                                        tabFragment.initialUrl = bundle.getString("url");
                                        tabFragment.loadInitialUrl = true;
                                }

                                this.tabs.add(tabFragment);
                                // The new tab becomes current. For example, with two tabs this
                                // yields index 2.
                                this.currentIndex = this.tabs.size() - 1;
                                if (!tabFragment.isAdded()) {
                                        transaction.add(R.id.webContainerMain, tabFragment);
                                        transaction.commit();
                                }
                                break;
                        case "change_show_browser_fragment":
                                // Clamps the requested position into [0, size-1]. A missing or
                                // negative tab_position gives 0; position 5 with three tabs gives
                                // 2.
                                int position = Math.max(bundle.getInt("tab_position", DEFAULT_INDEX), DEFAULT_INDEX);
                                if (position >= this.tabs.size()) {
                                        position = this.tabs.size() - 1;
                                }

                                transaction.hide(this.transitionFragment);
                                // The old current tab is hidden before currentIndex changes,
                                // because getCurrentTab still resolves to it here.
                                transaction.hide(this.getCurrentTab());
                                transaction.show((Fragment) this.tabs.get(position));
                                transaction.commit();
                                this.currentIndex = position;
                                // Persists the selected index so onCreate can restore it on the
                                // next launch.
                                editor.putInt(getString(R.string.preference_current_tab_id), this.currentIndex);
                                editor.apply();
                                break;
                        case "clear_browser_fragment":
                                // A separate transaction removes the old tabs. It iterates over a
                                // copy of the list so the live list can be cleared right
                                // afterwards.
                                FragmentTransaction fragmentTransaction = fragmentHost.getSupportFragmentManager().beginTransaction();
                                ArrayList arrayList = this.tabs;
                                for (Object tab : new ArrayList(arrayList)) {
                                        fragmentTransaction.remove((Fragment) tab);
                                }
                                fragmentTransaction.commit();
                                this.tabs.clear();
                                this.currentIndex = DEFAULT_INDEX;
                                // All stored Tab rows are deleted before createTab saves the
                                // replacement, so the fresh tab's row is the only one left.
                                LitePal.deleteAll(Tab.class);
                                this.tabs.add(this.createTab());
                                // With exactly one tab this sets currentIndex to 0.
                                this.currentIndex = this.tabs.size() - 1;
                                this.tabManageFragment.dismiss();
                                if (!this.getCurrentTab().isAdded()) {
                                        transaction.add(R.id.webContainerMain, this.getCurrentTab());
                                        transaction.commit();
                                }
                                break;
                        case "close_input_url":
                                // Drops the URL input screen and reveals the tab that input_url
                                // hid.
                                transaction.remove(this.browserFragment);
                                transaction.show(this.getCurrentTab());
                                transaction.commit();
                                break;
                        case "close_tab_manage_fragment":
                                this.tabManageFragment.dismiss();
                                transaction.show(this.getCurrentTab());
                                transaction.commit();
                                break;
                        case "go_home":
                                // Pops the top back stack entry of the fragment manager, if there
                                // is one.
                                fragmentHost.getSupportFragmentManager().popBackStack();
                                break;
                        case "go_url":
                                tabFragment = this.getCurrentTab();
                                url = bundle.getString("url");
                                // The URL is handed to the current tab first, then the input
                                // screen is replaced by that tab. The tab is shown if it is
                                // already attached and added otherwise.
                                tabFragment.loadUrl(url);

                                if (tabFragment.isAdded()) {
                                        transaction.remove(this.browserFragment);
                                        transaction.show(tabFragment);
                                        transaction.commit();
                                } else {
                                        transaction.remove(this.browserFragment);
                                        transaction.add(R.id.webContainerMain, tabFragment);
                                        transaction.commit();
                                }
                                break;
                        case "input_url":
                        default:
                                // Hides the current tab and opens a new URL input screen prefilled
                                // with that tab's URL.
                                transaction.hide(getCurrentTab());
                                String string = getCurrentTab().getUrl();
                                Fragment fragment = new BrowserFragment();
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("url", string);
                                bundle3.putString("param2", "");
                                fragment.setArguments(bundle3);
                                this.browserFragment = (BrowserFragment) fragment;
                                // The fragment was just created, so it is not yet added and the
                                // add branch runs.
                                if (this.browserFragment.isAdded()) {
                                        transaction.show(this.browserFragment);
                                } else {
                                        transaction.add(R.id.webContainerMain, this.browserFragment);
                                }
                                transaction.commit();
                                // Reads every stored Tab row to decide whether a tab has to be
                                // recreated.
                                List query = LitePal.findAll(Tab.class);
                                boolean canCreateTab = prefs.getBoolean(getString(R.string.preferences_browser_can_create_tab), true);
                                // A new tab is created when tab creation is allowed in
                                // preferences and no Tab rows are stored.
                                if (canCreateTab && (query == null || query.isEmpty())) {
                                        this.tabs.add(createTab());
                                        if (!this.getCurrentTab().isAdded()) {
                                                transaction.add(R.id.webContainerMain, this.getCurrentTab());
                                        }
                                }
                                break;
                        case "pop_bottom_menu":
                                Resources resources = getResources();
                                // Converts dp offsets to pixels with rounding. At density 2.0,
                                // 15dp gives (int)(30 + 0.5) = 30 px and 90dp gives 180 px.
                                int xOff = (int) (15 * resources.getDisplayMetrics().density + 0.5f);
                                int yOff = (int) (90 * resources.getDisplayMetrics().density + 0.5f);

                                popupWindow = this.popupWindow;
                                // A new popup is built only when none exists or the previous one
                                // is no longer showing, so a second request while the menu is open
                                // does nothing.
                                if (popupWindow == null || !popupWindow.isShowing()) {
                                        View popupView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_popup, null, false);
                                        View parent = getWindow().getDecorView();
                                        // The two -2 values are
                                        // ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes
                                        // to its layout. The popup is focusable.
                                        this.popupWindow = new PopupWindow(popupView, -2, -2, true);
                                        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                                        this.popupWindow.setOutsideTouchable(true);
                                        this.popupWindow.setFocusable(true);
                                        // Anchored to the window's decor view at the top-end
                                        // corner, offset by the pixel values computed above.
                                        this.popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.END, xOff, yOff);

                                        SharedPreferences prfs = getSharedPreferences(getString(R.string.preferenceName), Context.MODE_PRIVATE);
                                        // The same preferences editor is passed to both
                                        // EditorClickListener items.
                                        SharedPreferences.Editor editor2 = prfs.edit();

                                        // A separate transaction is created for the open-website
                                        // item, because the outer transaction is unused in this
                                        // branch.
                                        FragmentTransaction transaction2 = fragmentHost.getSupportFragmentManager().beginTransaction();
                                        popupView.findViewById(R.id.tv_open_website).setOnClickListener(
                                                new TabSwitchListener(this, 3, transaction2));
                                        popupView.findViewById(R.id.tv_isDesktopMode).setOnClickListener(
                                                new EditorClickListener(this, editor2, 0));
                                        popupView.findViewById(R.id.tv_downloaded_videos).setOnClickListener(
                                                new MenuClickListener(this, 0));
                                        popupView.findViewById(R.id.tv_download_incomplete).setOnClickListener(
                                                new MenuClickListener(this, 1));
                                        popupView.findViewById(R.id.tv_download_history).setOnClickListener(
                                                new MenuClickListener(this, 2));
                                        popupView.findViewById(R.id.saved_videos).setOnClickListener(
                                                new MenuClickListener(this, 3));
                                        popupView.findViewById(R.id.tv_settings).setOnClickListener(
                                                new MenuClickListener(this, 4));
                                        popupView.findViewById(R.id.tv_showLessInstructions).setOnClickListener(
                                                new EditorClickListener(this, editor2, 1));
                                        popupView.findViewById(R.id.tv_watch_videos).setOnClickListener(
                                                new MenuClickListener(this, 5));
                                }
                                break;
                        case "remove_fragment":
                                // Only tabs with a positive stored id are removed, and the last
                                // remaining tab is kept.
                                if (this.getCurrentTab().tabId > 0L && this.tabs.size() > 1) {
                                        // The tab is removed from the fragment manager before it is
                                        // removed from the list, because after removal
                                        // getCurrentTab resolves to a different tab.
                                        transaction.remove(this.getCurrentTab());
                                        LitePal.delete(Tab.class, this.getCurrentTab().tabId);
                                        this.tabs.remove(this.currentIndex);
                                        // After removal the last tab becomes current, not the
                                        // neighbour of the closed one. For example, closing index
                                        // 0 of three tabs leaves two, and currentIndex becomes 1.
                                        this.currentIndex = this.tabs.size() - 1;
                                        // getCurrentTab now resolves to the new current tab, which
                                        // is shown in the same transaction as the removal.
                                        transaction.show(this.getCurrentTab());
                                        transaction.commit();
                                }
                                break;
                        case "show_tab_manage_fragment":
                                // A fresh tab manager instance is created on each request, so the
                                // isAdded check sees a fragment that has not been added yet.
                                this.tabManageFragment = new TransitionFragment();
                                TransitionFragment tabTransitionFragment = new TransitionFragment();
                                // The transition fragment is also replaced. Its slide_bottom enter
                                // and Fade exit transitions match the ones onCreate sets.
                                this.transitionFragment = tabTransitionFragment;
                                Transition enterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_bottom);
                                tabTransitionFragment.setEnterTransition(enterTransition);
                                this.transitionFragment.setExitTransition(new Fade());
                                if (!this.tabManageFragment.isAdded()) {
                                        this.tabManageFragment.show(
                                                fragmentHost.getSupportFragmentManager(), "TAB_MANAGE_FRAGMENT");
                                } else {
                                        this.tabManageFragment.dismiss();
                                }
                                break;
                }

        }

        /**
         * Shows a confirmation dialog for a URL found on the clipboard. The load button hands the
         * URL, clipboard manager and dialog to UrlDialogClickListener, and the cancel button
         * dismisses the dialog.
         */
        public final void showUrlDialog(String url, ClipboardManager clipboardManager) {
                Dialog dialog = new Dialog(this, R.style.CustomDialog);
                // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.custom_dialog_layout);
                Window window = dialog.getWindow();
                // getWindow can return null, so this fails fast before the window is sized.
                Objects.requireNonNull(window);
                // Width is 90% of the screen and height wraps content. For example, a 1080 px wide
                // display gives 972 px.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), -2);
                // ColorDrawable(0) is fully transparent, so only the layout's own background is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                AppCompatTextView tvUrl = dialog.findViewById(R.id.tv_clip_url);
                tvUrl.setText(url);

                dialog.findViewById(R.id.btn_load).setOnClickListener(

                        new UrlDialogClickListener(this, url, clipboardManager, dialog, 0));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(
                        new DialogDismissListener(dialog, 4));

                // Skips showing when the activity is finishing, so no dialog window is attached to
                // an activity that is going away.
                if (!this.isFinishing()) {
                        dialog.show();
                }
        }


        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {

                // Only a result for request code 963 with RESULT_OK, a non-null intent and a
                // non-empty "url" extra is loaded into the current tab; anything else is ignored.
                super.onActivityResult(requestCode, resultCode, data);
                if (requestCode == 963 && resultCode == RESULT_OK && data != null) {
                        String url = data.getStringExtra("url");
                        if (!TextUtils.isEmpty(url)) {
                                getCurrentTab().loadUrl(url);
                        }
                }

        }

        @Override
        public void onClick(View v) {
                // Commits an empty transaction. The getCurrentTab call still resets currentIndex
                // to DEFAULT_INDEX when it is past the end of the list.
                FragmentTransaction transaction = fragmentHost.getSupportFragmentManager().beginTransaction();
                transaction.commit();
                getCurrentTab();
                v.getId();
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // Set locale
                Locale locale = new Locale(ApplicationDownloader.getLanguage());
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguage());

                // Set content view
                setContentView(R.layout.activity_main);

                // Initialize SharedPreferences
                prefs = getSharedPreferences(getString(R.string.preferenceName), MODE_PRIVATE);


                // Initialize ActivityHelper
                helper = new ActivityHelper();

                // The data URI of the launching intent, if present, becomes the first tab's
                // initial URL.
                Uri extraUri = getIntent().getData();
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());

                // Use FragmentTransaction for fragment operations
                FragmentTransaction transaction = fragmentHost.getSupportFragmentManager().beginTransaction();

                // Set enter and exit transitions
                Transition enterTransition = TransitionInflater.from(ActivityMain.this)
                        .inflateTransition(android.R.transition.slide_bottom);
                // The transition fragment slides in from the bottom and fades out.
                transitionFragment.setEnterTransition(enterTransition);
                transitionFragment.setExitTransition(new Fade());

                // Restore the current tab index from SharedPreferences (or set the default if not set)
                currentIndex = prefs.getInt(getString(R.string.preference_current_tab_id), DEFAULT_INDEX);

                // Handle intent data
                TabFragment fragment = createTab();
                if (extraUri != null) {
                        // Load URL from the intent if provided
                        String url = extraUri.toString();
                        fragment.initialUrl = url;
                }
                tabs.add(fragment);

                // Add the current tab fragment to the container if not already added
                if (!getCurrentTab().isAdded()) {
                        transaction.add(R.id.webContainerMain, getCurrentTab());
                }
                // StartupRunnable runs on its own thread, off the main thread, while the first tab
                // is committed.
                new Thread(new StartupRunnable(0, this)).start();
                transaction.show(getCurrentTab());
                transaction.commit();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // Check the clipboard after a delay
                new Handler().postDelayed(new ClipboardCheckTask(this, 0, clipboardManager), 1000);
                // The how-to sheet appears while the stored flag is true, and also when the flag
                // was never stored. The yes and no buttons go to MenuClickListener with codes 6
                // and 7.
                if (ApplicationDownloader.preferences.getBoolean("howToDownloadDialogLakeLight", true)) {
                        LayoutInflater inflater = getLayoutInflater();
                        HowToDownloadDialogBinding dialogBinding = HowToDownloadDialogBinding.inflate(inflater, null, false);
                        howToDialog = new BottomSheetDialog(this, R.style.LightBottomSheetDialogTheme);
                        howToDialog.setContentView(dialogBinding.getRoot());
                        // The sheet cannot be dismissed by an outside touch or the back key, so it
                        // closes only through its buttons.
                        howToDialog.setCanceledOnTouchOutside(false);
                        howToDialog.setCancelable(false);
                        dialogBinding.yesButton.setOnClickListener(new MenuClickListener(this, 6));
                        dialogBinding.noButton.setOnClickListener(new MenuClickListener(this, 7));
                        if (!isFinishing() && howToDialog != null) {
                                howToDialog.show();
                        }
                }
        }



        @Override
        public final void onDestroy() {
                super.onDestroy();

                // Dismiss the how-to-download dialog if it is showing
                if (howToDialog != null && howToDialog.isShowing()) {
                        howToDialog.dismiss();
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                }
        }

}
