/*
 * Saves the checked radio button as an int under the preference key named by string 2131952093:
 * rb_unpaid stores 0, rb_paid stores 1 and rb_other stores 2. Any other id writes nothing. The
 * editor comes from ThemeFragment, and each change is applied immediately.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

public final class ThemeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ThemeFragment fragment;
    /**
     * One editor is reused for every change; apply follows each putInt, so no write waits for the
     * next one.
     */
    public final SharedPreferences.Editor editor;

    public ThemeCheckListener(ThemeFragment fragment, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Fragment fragment = this.fragment;
        SharedPreferences.Editor editor = this.editor;
        if (checkedId == R.id.rb_unpaid) {
            editor.putInt(fragment.getString(2131952093), 0);
            editor.apply();
        } else if (checkedId == R.id.rb_paid) {
            editor.putInt(fragment.getString(2131952093), 1);
            editor.apply();
        } else if (checkedId == R.id.rb_other) {
            editor.putInt(fragment.getString(2131952093), 2);
            editor.apply();
        } else {
            // An unrecognised id leaves the stored value unchanged.
            fragment.getClass();
        }
    }
}
