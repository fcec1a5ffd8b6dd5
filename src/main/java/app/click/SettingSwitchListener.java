package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySetting;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * The settings switch: its state is stored under the preference key of string 2131952089 in the
 * settings' preferences file, which is what the switch shows when the screen opens again.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySetting setting;
    public final int kind;

    public SettingSwitchListener(ActivitySetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences preferences = this.setting.sharedPreferences;
        if (preferences != null) {
            preferences.edit().putBoolean(this.setting.getString(2131952089), isChecked).apply();
        }
    }
}
