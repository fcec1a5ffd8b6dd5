package app.browser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.RadioGroupBinding;

import java.util.Objects;

/**
 * Dialog that picks the light, dark or system theme and stores the choice as 0, 1 or 2.
 */
public class ThemeFragment extends DialogFragment {
    public RadioGroupBinding binding;
    public AppCompatActivity hostActivity;
    public SharedPreferences prefs;


    @Override
    public void A(AppCompatActivity activity) {
        super.A(activity);
        this.hostActivity = activity;
        this.prefs = activity.getSharedPreferences(n(2131952088), 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = RadioGroupBinding.BINDING_VERSION;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
        RadioGroupBinding radioGroupBinding = (RadioGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558517, viewGroup, false, null);
        this.binding = radioGroupBinding;
        return radioGroupBinding.I;
    }

    @Override
    public void O(View view) {
        Objects.requireNonNull(this.c0().getWindow()).setBackgroundDrawableResource(2131231267);
        // A missing key reads as 0 (light), and any stored value other than 0 or 1 checks system.
        int i = this.prefs.getInt(this.hostActivity.getString(2131952093), 0);
        if (i == 0) {
            this.binding.lightButton.setChecked(true);
        } else if (i == 1) {
            this.binding.darkButton.setChecked(true);
        } else {
            this.binding.systemButton.setChecked(true);
        }
        // Opens the same file as prefs above, through the activity's string for the same resource
        // id.
        SharedPreferences.Editor edit = this.hostActivity.getSharedPreferences(this.hostActivity.getString(2131952088), 0).edit();
        // Attached after the initial setChecked, so restoring the saved choice does not write it
        // back.
        this.binding.themeGroup.setOnCheckedChangeListener(new ThemeCheckListener(this, edit));

        this.binding.closeButton.setOnClickListener(v -> this.Z(false, false));
    }

}
