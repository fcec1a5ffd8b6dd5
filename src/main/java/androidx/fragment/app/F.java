package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.activity.ActivityWebBrowser;

import app.browser.BrowserFragment;
import app.browser.InputUrlFragment;

/**
 * The screens' back-press callback: kind picks what back does for the screen in target. Enabled
 * from construction; each screen registers it with its own lifecycle.
 */
public final class F extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public F(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 6: {
                // Home: back opens the exit sheet, whose exit text ends the app.
                ActivityHome home = (ActivityHome) this.target;
                if (home.bottomSheetDialog != null && !home.isFinishing()) {
                    home.bottomSheetDialog.show();
                }
                return;
            }
            case 10: {
                // Browser: back goes back in the current tab's page history, then leaves.
                ActivityM browser = (ActivityM) this.target;
                BrowserFragment tab = browser.tabFragments.isEmpty() ? null : browser.currentFragment();
                if (tab != null && tab.agentWeb != null && tab.agentWeb.webViewHolder.webView.canGoBack()) {
                    tab.agentWeb.goBack();
                    tab.updateNavigationIcons();
                } else {
                    browser.finish();
                }
                return;
            }
            case 14: {
                // More sites: back first closes an open site page, then the screen.
                ActivityWebBrowser sites = (ActivityWebBrowser) this.target;
                if (sites.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    sites.getSupportFragmentManager().popBackStack();
                } else {
                    sites.finish();
                }
                return;
            }
            case 21:
                // URL input: back closes the input and shows the tab again.
                ((InputUrlFragment) this.target).closeInputFragment();
                return;
            default:
                // Feedback (4), how-to guide (7), language (9), premium (15) and the rest close
                // their screen.
                ((Activity) this.target).finish();
                return;
        }
    }
}
