/*
 * Handles the buttons of TabsSheetFragment by sending the host's ActivityM.handleAction a Bundle
 * with "from" set to "tab_manage_fragment" and an "action" chosen by kind. Kind 0 asks to close
 * the tab manager. Kind 1 asks to add a browser tab, but only while fewer than 10 tabs exist. Any
 * other kind asks to clear browser tabs.
 */
package app.browser;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public final class TabManageClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The host's listener and activity fields must both be ActivityM instances for the casts
     * below.
     */
    public final TabsSheetFragment host;

    public TabManageClickListener(TabsSheetFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TabsSheetFragment f = host;
                f.getClass();
                Bundle args = new Bundle();
                args.putString("from", "tab_manage_fragment");
                args.putString("action", "close_tab_manage_fragment");
                ((ActivityM) f.listener).handleAction(args);
                return;
            }
            case 1: {
                TabsSheetFragment f2 = host;
                ActivityM ah = (ActivityM) f2.activity;
                // The limit is checked against the activity's tabFragments: with 9 tabs the
                // request is sent, and with 10 only a toast is shown.
                if (ah.tabFragments.size() < 10) {
                    Bundle args2 = new Bundle();
                    args2.putString("from", "tab_manage_fragment");
                    args2.putString("action", "add_browser_fragment");
                    ((ActivityM) f2.listener).handleAction(args2);
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(ah, "tabs limit 10", 0).show();
                }
                return;
            }
            default:
                TabsSheetFragment f3 = host;
                f3.getClass();
                Bundle args3 = new Bundle();
                args3.putString("from", "tab_manage_fragment");
                args3.putString("action", "clear_browser_fragment");
                ((ActivityM) f3.listener).handleAction(args3);
                return;
        }
    }
}
