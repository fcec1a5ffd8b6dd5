/*
 * Shows the app's version name on the settings screen in two steps keyed by classId: mode 0 looks
 * it up and stores it in ActivitySetting.selectedValue, then posts mode 1 to the main looper,
 * which formats it into firstText.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySetting;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import app.databinding.SettingsBinding;

public final class SettingVersionTask implements Runnable {

    public final int classId;

    public final ActivitySetting setting;

    public SettingVersionTask(ActivitySetting setting, int classId) {
        this.classId = classId;
        this.setting = setting;
    }

    // Mode 0 reads the version name, then posts mode 1 to the main thread to display it.
    @Override
    public final void run() {
        switch (classId) {
            case 0:
                ActivitySetting adapter = setting;
                int flag = ActivitySetting.DEFAULT_FLAGS;
                try {
                    // The version name is kept in selectedValue for mode 1 to read.
                    adapter.selectedValue = adapter.getPackageManager().getPackageInfo(adapter.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, the fixed string 1.63 is shown instead.
                    adapter.selectedValue = "1.63";
                    e.printStackTrace();
                }
                // Posting through the main looper lets mode 0 run on any thread while the view
                // update happens on the UI thread.
                new Handler(Looper.getMainLooper()).post(new SettingVersionTask(adapter, 1));
                break;
            default:
                ActivitySetting adapter2 = setting;
                int flag2 = ActivitySetting.DEFAULT_FLAGS;
                // The label from the string resource is followed by the version in a black font
                // tag, e.g. the label plus "<font color='black'> 1.63 </font>" when the lookup
                // failed.
                String format = adapter2.getString(2131951692) + "<font color='black'> " + adapter2.selectedValue + " </font>";
                SettingsBinding binding = adapter2.binding;
                if (binding != null && binding.firstText != null) {
                    adapter2.binding.firstText.setText(Html.fromHtml(format), TextView.BufferType.SPANNABLE);
                }
                break;
        }
    }
}
