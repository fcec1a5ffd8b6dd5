/*
 * Toggles two browser preferences from menu taps and pushes each change to every open tab. Action
 * 0 flips the flag keyed by one string resource, sets every tab's user agent to a desktop or
 * mobile string and reloads only the current tab. Any other action flips the flag keyed by another
 * resource, shows a toast and restyles every tab's icon and label. Both actions read the old value
 * from activity.preferences, write the negated value through the editor passed in, and dismiss the
 * popup menu last.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.browser.BrowserFragment;
import app.web.TabHolder;
import app.web.WebViewHolder;

import java.util.Iterator;

public final class UserAgentClickListener implements View.OnClickListener {
    public final ActivityM activity;
    /**
     * Writes go through this editor, while reads use activity.preferences.
     */
    public final SharedPreferences.Editor editor;
    public final int action;

    public UserAgentClickListener(ActivityM activityM, SharedPreferences.Editor editor, int action) {
        this.action = action;
        this.activity = activityM;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Toggle the stored flag and switch the user agent of every tab
                ActivityM activityM = this.activity;
                SharedPreferences sharedPreferences = activityM.preferences;
                // Null preferences count as false, so the first tap stores true.
                boolean value = sharedPreferences != null ? sharedPreferences.getBoolean(activityM.getString(2131952091), false) : false;
                this.editor.putBoolean(activityM.getString(2131952091), !value).apply();
                // The string follows the old value. If the flag was true before the tap, the
                // mobile Android string is used; if it was false, the desktop string is used.
                String string = value ? "Mozilla/5.0 (Linux; Android 9; INE-LX1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.62 Mobile Safari/537.36" : "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.163 Safari/537.36";
                Iterator it = activityM.tabFragments.iterator();
                while (it.hasNext()) {
                    BrowserFragment browserFragment = (BrowserFragment) it.next();
                    TabHolder tabHolder = browserFragment.agentWeb;
                    // Tabs without a holder, a settings holder or settings are skipped.
                    if (!(tabHolder == null || tabHolder.settingsHolder == null)) {
                        WebSettings webSettings = (WebSettings) tabHolder.settingsHolder.settings;
                        if (webSettings != null) {
                            webSettings.setUserAgentString(string);
                        }
                    }
                }
                // Only the current tab is reloaded here.
                BrowserFragment currentFragment = activityM.currentFragment();
                TabHolder tabHolder2 = currentFragment.agentWeb;
                if (tabHolder2 != null) {
                    WebViewHolder webViewHolder = tabHolder2.webViewHolder;
                    if (webViewHolder != null) {
                        webViewHolder.webView.reload();
                    }
                }
                PopupWindow popupWindow = activityM.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                ActivityM activityM2 = this.activity;
                SharedPreferences sharedPreferences2 = activityM2.preferences;
                // As in action 0, null preferences read as false, so the first tap stores true.
                boolean z = sharedPreferences2 != null && sharedPreferences2.getBoolean(activityM2.getString(2131952092), false);
                this.editor.putBoolean(activityM2.getString(2131952092), !z).apply();
                // The toast text is chosen from the old value z: one resource when the flag was
                // set, the other when it was not.
                String string2 = activityM2.getString(z ? 2131951887 : 2131951888);
                Toast.makeText(activityM2, string2, 0).show();
                Iterator it2 = activityM2.tabFragments.iterator();
                while (it2.hasNext()) {
                    BrowserFragment browserFragment2 = (BrowserFragment) it2.next();
                    // Each tab reads the flag again from its own prefs after the write. When set,
                    // the icon's tint is cleared and it takes one image. When clear, it takes the
                    // other image, and the label and icon get the same colour.
                    if (browserFragment2.prefs.getBoolean(browserFragment2.getString(2131952092), false)) {
                        browserFragment2.binding.imageTen.clearColorFilter();
                        browserFragment2.binding.imageTen.setImageResource(2131231105);
                        browserFragment2.binding.textFive.setTextColor(browserFragment2.hostActivity.getResources().getColor(2131099677));
                    } else {
                        browserFragment2.binding.imageTen.setImageResource(2131231134);
                        browserFragment2.binding.textFive.setTextColor(browserFragment2.hostActivity.getResources().getColor(2131099682));
                        browserFragment2.binding.imageTen.setColorFilter(browserFragment2.hostActivity.getResources().getColor(2131099682));
                    }
                }
                PopupWindow popupWindow2 = activityM2.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
        }
    }
}
