package app.ui.menu;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;

/**
 * The copied-link prompt's button: kind 1 opens the link found on the clipboard in the current
 * tab and closes the prompt.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final ActivityM activity;
    public final CharSequence link;
    public final ClipboardManager clipboard;
    public final Dialog dialog;
    public final int kind;

    public CopyClickListener(ActivityM activity, CharSequence link, ClipboardManager clipboard, Dialog dialog, int kind) {
        this.activity = activity;
        this.link = link;
        this.clipboard = clipboard;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (link != null && link.length() > 0) {
            activity.currentFragment().loadUrl(link.toString());
        }
    }
}
