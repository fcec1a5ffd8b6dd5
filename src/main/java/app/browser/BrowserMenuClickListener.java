/*
 * Routes taps on the browser fragment's menu controls to the host activity as action bundles
 * tagged from browser_fragment. Modes 0 and 1 both request the bottom menu, and any other mode
 * opens tab management.
 */
package app.browser;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

public final class BrowserMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final BrowserFragment fragment;

    public BrowserMenuClickListener(BrowserFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Bundle bundle1 = new Bundle();
                bundle1.putString("from", "browser_fragment");
                bundle1.putString("action", "pop_bottom_menu");
                ((ActivityM) fragment.interactionListener).handleAction(bundle1);
                break;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("from", "browser_fragment");
                bundle.putString("action", "pop_bottom_menu");
                ((ActivityM) fragment.interactionListener).handleAction(bundle);
                break;
            default:
                // Debounces the tab manager through the fragment's shared lastClickTime: taps at
                // 5000 ms and then 5800 ms give 800 < 1200, so the second is dropped. The
                // timestamp only moves on accepted taps, so a tap at 6300 ms passes.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1200) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("from", "browser_fragment");
                    bundle2.putString("action", "show_tab_manage_fragment");
                    ((ActivityM) fragment.interactionListener).handleAction(bundle2);
                }
                break;
        }
    }
}
