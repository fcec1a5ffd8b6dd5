/*
 * Hosts browser tab fragments in one container and adds, removes, switches or clears them when
 * handleAction receives an action bundle. tabFragments holds the tabs in order, and
 * currentTabIndex picks the visible one through the currentFragment getter, which wraps an
 * out-of-range index back to 0. Each new tab is first inserted as a Tab row through the view
 * model, and its id goes to the fragment as the "tabId" argument; row deletes run on short-lived
 * single-thread executors. onCreate must run first, because it sets up the view model, restores
 * the saved position, rebuilds or creates the tabs and shows one. The popup menu and copy dialog
 * inflate layouts by resource id and hand their buttons to listener objects that are given this
 * activity.
 */
package daldelin.videosaver.storysaver.activity

import daldelin.videosaver.storysaver.R

import app.work.TaskRunnable

import androidx.viewbinding.ViewBindings

import app.ui.menu.CopyClickListener

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader
import daldelin.videosaver.storysaver.model.Tab

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.F
import androidx.lifecycle.ViewModelProvider

import app.click.MenuClickListener
import app.click.UserAgentClickListener
import app.click.ToastTask
import app.click.DialogDismissListener
import app.click.DispatchClickListener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.task.TaskRunner

import app.databinding.ConstraintPanelBinding
import app.databinding.ImageTextBinding

import insets.InsetsListener

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors

import app.browser.InputUrlFragment
import app.browser.TabsSheetFragment
import app.browser.BrowserFragment

import app.appopen.FragmentInteractionListener

import app.viewmodel.BrowserViewModel
import viewmodel.BookmarkDatabaseHolder


/**
 * Implements the click and fragment-interaction interfaces, and all tab navigation goes through
 * handleAction.
 */
class ActivityM :  AppCompatActivity(), View.OnClickListener,FragmentInteractionListener {

    /**
     * Set in onCreate and null before it; its root anchors the popup menu, and its rootLayout
     * receives the insets listener.
     */
    @JvmField
    var binding: ConstraintPanelBinding? = null

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabStateHolder: BookmarkDatabaseHolder

    /**
     * The settings preferences file, from which onCreate restores the current tab position.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Set only when the how-to flag is true in onCreate; onDestroy dismisses it if it is still
     * showing.
     */
    @JvmField
    var howToDownloadDialog: BottomSheetDialog? = null

    /**
     * Supplies insertTab and the repository; every use is null-safe, so with no view model the
     * fragments are still built but no rows are inserted or deleted.
     */
    @JvmField
    var tabViewModel: BrowserViewModel? = null

    /**
     * Index into tabFragments; after a restore it can exceed the list, and the currentFragment
     * getter corrects that on read.
     */
    @JvmField
    var currentTabIndex: Int = defaultTabIndex

    /**
     * Kept so the popup action can return early while a popup is still showing, which limits it to
     * one at a time.
     */
    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * List order is the tab position that the switch action clamps against and that gets saved to
     * preferences.
     */
    @JvmField
    val tabFragments: ArrayList<BrowserFragment> = ArrayList()

    /**
     * The URL input fragment currently in the container; the default action replaces it, and the
     * close and go-url actions remove it.
     */
    @JvmField
    var browserFragment: InputUrlFragment = InputUrlFragment()

    /**
     * Hidden by the switch action and rebuilt with slide and fade transitions by the show-tabs
     * action.
     */
    @JvmField
    var bottomMenuFragment: TabsSheetFragment = TabsSheetFragment()

    /**
     * Shown under the manage tag by the show-tabs action and dismissed by the add, clear and close
     * actions.
     */
    @JvmField
    var tabManageFragment: TabsSheetFragment = TabsSheetFragment()

    @JvmField
    var lastUrl = ""

    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    @JvmField
    val backPressedCallback = F(10, this)

    /**
     * Reading this has a side effect: an index at or past the end is reset to 0 before the lookup.
     * For example, with 2 tabs and index 5 it returns tab 0 and stores 0. Callers must keep the
     * list non-empty and the index non-negative, since neither case is corrected.
     */
    val currentFragment: BrowserFragment
        @JvmName("currentFragment")
        get() {
            if (currentTabIndex >= tabFragments.size) {
                currentTabIndex = 0
            }
            return tabFragments[currentTabIndex]
        }

    /**
     * Builds a Tab with the localized title, an empty URL and a default icon, inserts it through
     * the view model and returns a fragment bound to its id. The fragment is neither added to
     * tabFragments nor committed; callers do both.
     */
    fun createTabFragment(): BrowserFragment {

        val tab = Tab().apply {

            title = getString(R.string.tab)
            url = ""
            // The default bitmap is decoded only if the new Tab has no thumbnail yet.
            if (thumbnail == null) {
                thumbnail = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.ic_baseline_tab_24
                )
            }
        }
        tabViewModel?.insertTab(tab)

        // The id is read right after insertTab, so the fragment gets whatever id the Tab holds at
        // that moment.
        val tabId = tab.id
        val fragment = BrowserFragment()
        val arguments = Bundle()
        arguments.putString("param1", "")
        arguments.putString("param2", "")
        arguments.putLong("tabId", tabId)
        fragment.arguments = arguments
        return fragment
    }

    /**
     * Maps the "action" string to a code and runs one branch against a single transaction made up
     * front. Most branches commit that transaction themselves. The "from" value changes only the
     * add-tab branch, and the preference editor is used only by the switch branch.
     */
    fun handleAction(message: Bundle) {
        val fragmentManager = supportFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()

        val sharedPref = getSharedPreferences(
            getString(R.string.settings_prefs_name), Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()

        val whereAction = message.getString("from")

        val action = message.getString("action")
        // For example, "go_url" becomes 3, while a missing or unknown action becomes 0 and falls
        // into the open-URL-input branch.
        val actionCode = when (action) {

            "go_home" -> 1
            "close_input_url" -> 2
            "go_url" -> 3
            "add_browser_fragment" -> 4
            "clear_browser_fragment" -> 5
            "close_tab_manage_fragment" -> 6
            "show_tab_manage_fragment" -> 7
            "pop_bottom_menu" -> 8
            "change_show_browser_fragment" -> 9
            "remove_fragment" -> 30
            else -> 0
        }

        // Used only by the show-tabs branch when it shows the sheet.
        val tag = "TAB_MANAGE_FRAGMENT"

        when (actionCode) {

            30 -> {
                // A tab is removed only when the current fragment's tabId is above 0 and another
                // tab remains. The stored row is deleted on a fresh background thread so the
                // database work stays off the main thread.
                if (currentFragment.tabId > 0L && tabFragments.size > 1) {
                    fragmentTransaction.remove(currentFragment)
                    tabViewModel?.let { tabViewModel ->
                        val tabId = currentFragment.tabId
                        val repository = tabViewModel.repository
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute { repository.deleteById(tabId) }
                        executor.shutdown()
                    }
                    tabFragments.removeAt(currentTabIndex)
                    // The last tab becomes current, not a neighbour. For example, removing index 0
                    // from 3 tabs leaves 2, with index 1 shown.
                    currentTabIndex = tabFragments.size - 1
                    fragmentTransaction.show(currentFragment)
                    fragmentTransaction.commit()
                }
            }

            0 -> {

                // Hides the current tab and adds a new input fragment that receives the current
                // tab's URL as "url". The new fragment is stored in browserFragment, so later
                // actions remove this instance.
                fragmentTransaction.hide(currentFragment)

                val url = currentFragment.getCurrentUrl()
                val inputFragment = InputUrlFragment()
                val arguments = Bundle()
                arguments.putString("url", url)
                arguments.putString("param2", "")
                inputFragment.arguments = arguments
                browserFragment = inputFragment

                if (inputFragment.isAdded) {
                    fragmentTransaction.show(browserFragment)
                } else {
                    fragmentTransaction.add(R.id.fl_fragment_host, browserFragment)
                }
                fragmentTransaction.commit()

                // The task runs on its own single-thread executor, and shutdown lets the queued
                // task finish before the thread stops.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(TaskRunnable(this, 21, fragmentTransaction))
                executor.shutdown()
            }

            1 -> {

                // Pops the back stack directly, and the transaction made above is never committed
                // in this branch.
                supportFragmentManager.popBackStack()
            }

            2 -> {

                // Closes the URL input by removing it and showing the current tab again in one
                // commit.
                fragmentTransaction.remove(browserFragment)
                fragmentTransaction.show(currentFragment)
                fragmentTransaction.commit()
            }

            3 -> {

                val f = currentFragment

                // loadUrl is called before the tab is shown or added, so the URL is handed over
                // while the fragment may still be detached.
                f.loadUrl(message.getString("url"))

                // The input fragment is removed in both branches. The tab is shown if isAdded is
                // true, otherwise it is added to the container.
                when (f.isAdded) {
                    true -> {
                        fragmentTransaction.remove(browserFragment)
                        fragmentTransaction.show(f)
                        fragmentTransaction.commit()
                    }

                    false -> {
                        fragmentTransaction.remove(browserFragment)
                        fragmentTransaction.add(R.id.fl_fragment_host, f)
                        fragmentTransaction.commit()
                    }
                }
            }

            4 -> {

                // The tab sheet is dismissed unless the request came from a browser fragment. In
                // that case the sheet is not open, and the URL is passed on through intentUrl with
                // isLoadIntentUrl set.
                if (whereAction != "browser_fragment")
                    tabManageFragment.dismiss()

                // Every existing tab is hidden so that only the new one shows after the commit.
                tabFragments.forEach { fragmentTransaction.hide(it) }

                val tabFragmentObj = createTabFragment()

                if (whereAction == "browser_fragment") {
                    tabFragmentObj.intentUrl = message.getString("url")
                    tabFragmentObj.isLoadIntentUrl = true
                }

                tabFragments.add(tabFragmentObj)

                // The new tab becomes current at the end of the list. For example, 2 tabs become 3
                // and the index becomes 2.
                currentTabIndex = tabFragments.size - 1

                if (!tabFragmentObj.isAdded) {
                    fragmentTransaction.add(
                        R.id.fl_fragment_host,
                        tabFragmentObj
                    )
                    fragmentTransaction.commit()
                }
            }

            5 -> {

                // Removals use their own transaction and are committed before the list is cleared,
                // so no old fragment stays in the container.
                val delTransaction = fragmentManager.beginTransaction()
                tabFragments.forEach { delTransaction.remove(it) }
                delTransaction.commit()

                tabFragments.clear()

                currentTabIndex = defaultTabIndex

                tabViewModel?.let { tabViewModel ->
                    val repository = tabViewModel.repository
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(TaskRunner(14, repository))
                    executor.shutdown()
                }

                // One fresh tab replaces them all, so the index reset above ends at 0 again
                // through size - 1.
                tabFragments.add(createTabFragment())

                currentTabIndex = tabFragments.size - 1

                tabManageFragment.dismiss()

                if (!currentFragment.isAdded) {
                    fragmentTransaction.add(
                        R.id.fl_fragment_host,
                        currentFragment
                    )
                    fragmentTransaction.commit()
                }

            }

            // Dismisses the tab sheet and shows the current tab again.
            6 -> {
                tabManageFragment.dismiss()
                fragmentTransaction.show(currentFragment)
                fragmentTransaction.commit()
            }

            7 -> {

                // Both sheets are rebuilt on every call, so the isAdded check below sees a fresh,
                // unattached instance.
                tabManageFragment = TabsSheetFragment()
                bottomMenuFragment = TabsSheetFragment().apply {
                    enterTransition = Slide(Gravity.BOTTOM)
                    exitTransition = Fade()
                }

                if (!tabManageFragment.isAdded) {
                    tabManageFragment.show(supportFragmentManager, tag)
                } else {
                    tabManageFragment.dismiss()
                }

            }

            // The + 0.5f rounds to the nearest pixel. For example, at density 2.0, 15 * 2 + 0.5 =
            // 30.5 gives 30, and 90 * 2 + 0.5 = 180.5 gives 180.
            8 -> {

                // 15dp and 90dp converted to pixels
                val xOffset = (15.0f * resources.displayMetrics.density + 0.5f).toInt()
                val yOffset = (90.0f * resources.displayMetrics.density + 0.5f).toInt()

                if (popupWindow?.isShowing == true) return

                // Each of the nine lookups throws a NullPointerException with the resource name if
                // the inflated layout lacks that view.
                val popupView = layoutInflater.inflate(2131558624, null, false)

                val closeTab = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131361823)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131361823)
                    )
                val back = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362808)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362808)
                    )
                val refreshBottom = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362820)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362820)
                    )
                val mobileSite = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362825)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362825)
                    )
                val forward = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362842)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362842)
                    )
                val desktopSite = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362857)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362857)
                    )
                val gohomebottom = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362858)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362858)
                    )
                val popupOption = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362882)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362882)
                    )
                val home = ViewBindings.findChildViewById<AppCompatTextView>(popupView, 2131362883)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362883)
                    )

                // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
                val popupLayout = popupView as LinearLayoutCompat

                val popup = PopupWindow(
                    popupLayout,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true
                )
                // The background drawable, together with outside-touchable and focusable, lets a
                // tap outside close the popup.
                popup.setBackgroundDrawable(BitmapDrawable())


                popup.isOutsideTouchable = true

                popup.isFocusable = true

                // The offsets are measured from the top-end corner of the root view, so the menu
                // sits 15dp in from the end and 90dp below the top.
                popup.showAtLocation(
                    binding?.root,
                    Gravity.TOP or Gravity.END,
                    xOffset, yOffset
                )


                popupWindow = popup

                // One editor is shared by both user-agent listeners, which receive 1 for the
                // desktop option and 0 for the mobile option.
                val prefEditor =
                    getSharedPreferences(
                        getString(R.string.settings_prefs_name),
                        MODE_PRIVATE
                    ).edit()


                // The home button receives a new transaction, not the one this method created at
                // its start.
                val transaction = supportFragmentManager.beginTransaction()

                gohomebottom.setOnClickListener(DispatchClickListener(this, 3, transaction))
                desktopSite.setOnClickListener(UserAgentClickListener(this, prefEditor, 1))
                home.setOnClickListener(MenuClickListener(this, 7))
                forward.setOnClickListener(MenuClickListener(this, 0))
                refreshBottom.setOnClickListener(MenuClickListener(this, 1))
                closeTab.setOnClickListener(MenuClickListener(this, 2))
                back.setOnClickListener(MenuClickListener(this, 3))
                mobileSite.setOnClickListener(UserAgentClickListener(this, prefEditor, 0))
                popupOption.setOnClickListener(MenuClickListener(this, 4))

            }

            9 -> {

                // The requested position is clamped into the list, and a missing value means 0.
                // For example, with 3 tabs, 7 becomes 2 and -1 becomes 0.
                val position = message.getInt("tab_position", 0)
                val showPosition =
                    if (position < 0) 0 else if (position > tabFragments.size - 1)
                        tabFragments.size - 1 else position

                fragmentTransaction.hide(bottomMenuFragment)
                // The old tab is hidden before currentTabIndex changes, while currentFragment
                // still refers to it.
                fragmentTransaction.hide(currentFragment)

                fragmentTransaction.show(tabFragments[showPosition])
                fragmentTransaction.commit()

                currentTabIndex = showPosition

                // The saved index is the value onCreate restores on the next start.
                editor.putInt(getString(R.string.current_tab_position), currentTabIndex)
                editor.apply()
            }



        }


    }


    /**
     * Shows a dialog with the clipboard text and buttons to copy or cancel. It needs all four
     * views in the layout, and the fourth is only checked, not kept.
     */
    fun showCopyDialog(
        clipData: CharSequence?,
        clipboard: ClipboardManager
    ) {
        val copyView = layoutInflater.inflate(2131558488, null, false)

        val btnCancel = ViewBindings.findChildViewById<AppCompatTextView>(copyView, 2131362815)
            ?: throw NullPointerException(
                "Missing required view with ID: " + copyView.resources.getResourceName(2131362815)
            )
        val tvDownloadUrl = ViewBindings.findChildViewById<AppCompatTextView>(copyView, 2131362852)
            ?: throw NullPointerException(
                "Missing required view with ID: " + copyView.resources.getResourceName(2131362852)
            )
        val btnCopyCodeGreen = ViewBindings.findChildViewById<AppCompatTextView>(copyView, 2131362864)
            ?: throw NullPointerException(
                "Missing required view with ID: " + copyView.resources.getResourceName(2131362864)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(copyView, 2131362898)
            ?: throw NullPointerException(
                "Missing required view with ID: " + copyView.resources.getResourceName(2131362898)
            )

        val copyDialogLayout = copyView as ConstraintLayout

        val dialog = Dialog(this, R.style.Theme_BrowzAll_Dialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(copyDialogLayout)
            // The width is 90% of the screen; for example, 1080 px gives 972 px, and the height
            // wraps its content.
            window?.setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        tvDownloadUrl.text = clipData

        btnCopyCodeGreen.setOnClickListener(CopyClickListener(this, clipData, clipboard, dialog, 1))

        btnCancel.setOnClickListener(DialogDismissListener(dialog, 4))


        // Skipped while the activity is finishing, because its window may already be going away.
        if (!isFinishing) {
            dialog.show()
        }
    }



    /**
     * Acts only on request 963 with RESULT_OK and a non-empty "url" extra, which then loads into
     * the current tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val RESULT_CODE = 963

        if (requestCode != RESULT_CODE || resultCode != RESULT_OK) return
        if (data == null) return
        val url = data.getStringExtra("url")?.takeIf { it.isNotEmpty() } ?: return
        currentFragment.loadUrl(url)
    }

    override fun onClick(view: View) {
        supportFragmentManager.beginTransaction().commit()

        when (currentFragment) {

        }

        when (view.id) {
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = ConstraintPanelBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The insets listener goes on the root layout so that the edge-to-edge content gets its
        // padding from system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding?.rootLayout!!, InsetsListener(20))

        preferences = getSharedPreferences(
            getString(R.string.settings_prefs_name),
            Context.MODE_PRIVATE
        )

        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        tabViewModel = ViewModelProvider(
            this
        )[BrowserViewModel::class.java]


        val tabDatabse = ViewModelProvider(
            this
        )[ BookmarkDatabaseHolder::class.java]


        tabStateHolder = tabDatabse

        onBackPressedDispatcher.addCallback(backPressedCallback)


        // The intent URI is used only when a first tab has to be created.
        val intentData = intent?.data

        // Built but not attached to any view
        CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).behavior = AppBarLayout.ScrollingViewBehavior()

        // One transaction hides the restored tabs, adds the current one if needed and shows it; it
        // is committed further down.
        val transaction = supportFragmentManager.beginTransaction()


        bottomMenuFragment.enterTransition = Slide(Gravity.BOTTOM)
        bottomMenuFragment.exitTransition = Fade()

        // Restores the saved position, but a first start makes only one tab, so any saved
        // value of 1 or more is reset to 0 by the currentFragment getter. For example, a saved 3
        // with one tab shows tab 0.
        currentTabIndex = preferences?.getInt(
            getString(R.string.current_tab_position),
            defaultTabIndex
        ) ?: defaultTabIndex

        // After a recreation the fragment manager has put the tabs back: they are kept in their
        // order and only the current one is shown. Only a first start makes the first tab.
        tabFragments.addAll(supportFragmentManager.fragments.filterIsInstance<BrowserFragment>())
        tabFragments.forEach { transaction.hide(it) }
        if (tabFragments.isEmpty()) {
        val tabFragment = createTabFragment()
        if (intentData != null) {
            tabFragment.intentUrl = intentData.toString()
        }
        tabFragments.add(tabFragment)
        }


        // The fragment is added only when isAdded is false. It is then shown and committed in one
        // transaction.
        if (!currentFragment.isAdded) {
            transaction.add(
                R.id.fl_fragment_host,
                currentFragment
            )
        }

        // Runs on a plain new thread, separate from the executors used elsewhere in this class.
        Thread(ToastTask(this, 2)).start()

        transaction.show(currentFragment)
        transaction.commit()

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The clipboard task is posted on the main looper with a one-second delay after creation.
        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(clipboard, 22, this), 1000L
        )


        // The flag defaults to true, so the sheet appears on every start until the stored value
        // becomes false.
        if (ApplicationDownloader.preferences.getBoolean("howToDownloadDialogLakeLight", true)) {

            val howToBinding = ImageTextBinding.inflate(layoutInflater)

            val bottomSheetDialog = BottomSheetDialog(this, R.style.Theme_BrowseDownloader_BottomSheetDialog)
            bottomSheetDialog.setContentView(howToBinding.root)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            // Back presses and outside taps do not close the sheet, so it stays until it is
            // dismissed in code.
            bottomSheetDialog.setCancelable(false)
            howToDownloadDialog = bottomSheetDialog

            howToBinding.titleText.setOnClickListener(MenuClickListener(this, 5))
            howToBinding.imageView.setOnClickListener(MenuClickListener(this, 6))

            if (!isFinishing) {
                howToDownloadDialog?.show()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a sheet that is still showing so that its window does not outlive the
        // activity.
        howToDownloadDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Sets the default locale and the resource configuration from the stored language code on
     * every start, then calls applyLanguage with the same code.
     */
    override fun onStart() {
        super.onStart()

        Locale(ApplicationDownloader.getLanguageCode()).apply {

            Locale.setDefault(this)
            val configuration = Configuration()
            configuration.locale = this
            getResources()
                .updateConfiguration(configuration, getResources().getDisplayMetrics());
        }

        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode())
    }

    companion object {

        /**
         * Used as the initial index, as the fallback when no position is saved and as the reset
         * value after clearing the tabs.
         */
        const val defaultTabIndex = 0
    }
}
