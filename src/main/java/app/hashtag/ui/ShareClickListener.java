/*
 * Handles the buttons of the hashtag detail screen, with one listener per button and the kind
 * choosing its action. Every branch first increments the shared static FormatUtils.pendingCount.
 * Kind 0 goes back through the activity's back-press dispatcher. Kinds 1 to 3 copy the text of the
 * detail view's dateText to the clipboard and then try to open another app by package name, and
 * any other kind only copies. Launch failures become a long toast naming the missing app.
 */
package app.hashtag.ui;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagDetails;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.appopen.FormatUtils;

import app.databinding.DetailBindingBase;

import util.ClipboardHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityHashTagDetails activity;
    
    /**
     * Used for the share and copy buttons, where the kind selects the branch in onClick.
     */
    public ShareClickListener(ClipboardHelper tagDetails, ActivityHashTagDetails activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    /**
     * Shortcut for the back button, with the kind fixed at 0.
     */
    public ShareClickListener(ActivityHashTagDetails activity) {
        this.kind = 0;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ActivityHashTagDetails activity = this.activity;
        // Stays null when the binding or dateText is missing, and String.valueOf then copies the
        // four-letter text "null".
        CharSequence charSequence = null;
        switch (this.kind) {
            case 0:
                FormatUtils.pendingCount++;
                // Going through the dispatcher lets any registered back callbacks receive the
                // event first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            
            case 1:
                FormatUtils.pendingCount++;
                DetailBindingBase binding = activity.binding;
                AppCompatTextView appCompatTextView = binding != null ? binding.dateText : null;
                if (appCompatTextView != null) charSequence = appCompatTextView.getText();
                // The copy runs before the try block, so the text stays on the clipboard even when
                // the launch below fails.
                ClipboardHelper.copyText(activity, String.valueOf(charSequence));
                // Any exception from the launch-intent lookup or from starting it is caught here
                // and reported with a long toast.
                try {
                    activity.getApplicationContext().startActivity(
                            activity.getApplicationContext().getPackageManager()
                                    .getLaunchIntentForPackage("com.instagram.android"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.no_instagram, Toast.LENGTH_LONG).show();
                }
                break;
            
            case 2:
                FormatUtils.pendingCount++;
                // Here the copy sits inside the try, so a failure while copying also produces the
                // missing-app toast.
                try {
                    binding = activity.binding;
                    appCompatTextView = binding != null ? binding.dateText : null;
                    if (appCompatTextView != null) charSequence = appCompatTextView.getText();
                    ClipboardHelper.copyText(activity, String.valueOf(charSequence));
                    Intent intent = new Intent(Intent.CATEGORY_LAUNCHER);
                    // Targets an explicit activity in the other app. If that app is not installed,
                    // startActivity throws ActivityNotFoundException and the catch shows the
                    // toast.
                    intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    Toast.makeText(activity, R.string.no_facebook, Toast.LENGTH_LONG).show();
                    e2.printStackTrace();
                }
                break;
            
            case 3:
                FormatUtils.pendingCount++;
                try {
                    binding = activity.binding;
                    appCompatTextView = binding != null ? binding.dateText : null;
                    if (appCompatTextView != null) charSequence = appCompatTextView.getText();
                    ClipboardHelper.copyText(activity, String.valueOf(charSequence));
                    Intent launchIntent = activity.getPackageManager()
                            .getLaunchIntentForPackage("com.twitter.android");
                    // getLaunchIntentForPackage returns null when the package is not installed. In
                    // that case the click ends quietly after the copy, with no toast, because
                    // nothing throws.
                    if (launchIntent != null) {
                        launchIntent.putExtra("WHAT_TO_PUT_HERE?", "USER_ID");
                        activity.startActivity(launchIntent);
                    }
                } catch (Exception e4) {
                    Toast.makeText(activity, R.string.no_twitter, Toast.LENGTH_LONG).show();
                    e4.printStackTrace();
                }
                break;
            
            // Plain copy button: no app is opened.
            default:
                FormatUtils.pendingCount++;
                DetailBindingBase base = activity.binding;
                appCompatTextView = base != null ? base.dateText : null;
                if (appCompatTextView != null) charSequence = appCompatTextView.getText();
                ClipboardHelper.copyText(activity, String.valueOf(charSequence));
                break;
        }
    }
}
