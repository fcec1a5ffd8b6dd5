/*
 * Shows a dialog for choosing one of three options, stored as an int under string key 2131952093
 * in the preferences file named by 2131952088. onAttach caches the host and the preferences,
 * onCreateView inflates the radio-group binding, and onViewCreated checks the stored option and
 * attaches ThemeCheckListener, which saves each change. Because onViewCreated relies on the
 * preferences opened in onAttach, onAttach must run first.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.RadioGroupBinding;

import java.util.Objects;

public class ThemeFragment extends DialogFragment {
    public RadioGroupBinding binding;
    public AppCompatActivity hostActivity;
    public SharedPreferences prefs;


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast requires the host to be an AppCompatActivity.
        this.hostActivity = (AppCompatActivity) activity;
        this.prefs = activity.getSharedPreferences(getString(2131952088), 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = RadioGroupBinding.BINDING_VERSION;
        RadioGroupBinding radioGroupBinding = (RadioGroupBinding) DataBindingUtil.inflate(layoutInflater, 2131558517, viewGroup, false);
        this.binding = radioGroupBinding;
        return radioGroupBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireDialog throws if this fragment is not shown as a dialog, and requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(this.requireDialog().getWindow()).setBackgroundDrawableResource(2131231267);
        // A stored value other than 0 or 1, such as 2 or a stray 5, checks otherRadio.
        int i = this.prefs.getInt(this.hostActivity.getString(2131952093), 0);
        if (i == 0) {
            // These initial checks happen before the listener is attached, so they write nothing
            // back.
            this.binding.unpaidRadio.setChecked(true);
        } else if (i == 1) {
            this.binding.paidRadio.setChecked(true);
        } else {
            this.binding.otherRadio.setChecked(true);
        }
        // A separate editor is opened on the same file as prefs.
        SharedPreferences.Editor edit = this.hostActivity.getSharedPreferences(this.hostActivity.getString(2131952088), 0).edit();
        this.binding.radioGroup.setOnCheckedChangeListener(new ThemeCheckListener(this, edit));

        // Cancel only dismisses the dialog; choices already applied on change stay saved.
        this.binding.cancelButton.setOnClickListener(v -> this.dismiss());
    }

}
