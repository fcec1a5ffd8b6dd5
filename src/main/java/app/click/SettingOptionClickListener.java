/*
 * Click handler for a five-icon row on the settings screen. The constructor's position maps to a
 * level: 0 to 3 become 1 to 4, and anything else becomes 5. settingApp then records the level in
 * ActivitySetting.selectedIndex and redraws the label and the five icons through the row binding.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySetting;
import androidx.core.content.ContextCompat;
import app.databinding.RatingRowBaseBinding;

import android.view.View;

public final class SettingOptionClickListener implements View.OnClickListener {
    public final int index;
    public final ActivitySetting setting;
    public final RatingRowBaseBinding binding;

    public SettingOptionClickListener(final ActivitySetting settingOption, 
                                    final RatingRowBaseBinding rowBinding, 
                                    final int position) {
        index = position;
        setting = settingOption;
        binding = rowBinding;
    }

    /**
     * The clicked view is ignored; the level comes only from the index fixed at construction.
     */
    @Override
    public void onClick(final View view) {
        switch (index) {
            // The position is shifted by one, so position 2 gives level 3; negative or large
            // positions all give level 5.
            case 0:
                settingApp(1);
                break;
            case 1:
                settingApp(2);
                break;
            case 2:
                settingApp(3);
                break;
            case 3:
                settingApp(4);
                break;
            default:
                settingApp(5);
                break;
        }
    }

    // Applies selection level n (1-5): stores it, updates the label and the five icons.
    private void settingApp(final int n) {
        // For level n, each icon at a position up to n gets its alternate drawable and the rest
        // keep the other one; icon one uses 2131231013 at every level. For example, at n = 3 icons
        // two and three switch to 2131231015 and 2131231016, while four and five stay on
        // 2131231019 and 2131231021.
        if (n == 1) {
            setting.selectedIndex = 1;
            // Levels 1 to 3 show string 2131951851, and levels 4 and 5 show 2131952103.
            binding.labelTwo.setText(setting.getString(2131951851));
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(setting, 2131231013));
            // Level 1 is the only case that gives icon two 2131231014; every higher level uses
            // 2131231015.
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(setting, 2131231014));
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(setting, 2131231017));
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(setting, 2131231019));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(setting, 2131231021));
        } else if (n == 2) {
            setting.selectedIndex = 2;
            binding.labelTwo.setText(setting.getString(2131951851));
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(setting, 2131231013));
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(setting, 2131231015));
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(setting, 2131231017));
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(setting, 2131231019));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(setting, 2131231021));
        } else if (n == 3) {
            setting.selectedIndex = 3;
            binding.labelTwo.setText(setting.getString(2131951851));
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(setting, 2131231013));
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(setting, 2131231015));
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(setting, 2131231016));
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(setting, 2131231019));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(setting, 2131231021));
        } else if (n == 4) {
            int defaultFlags = ActivitySetting.DEFAULT_FLAGS;
            binding.labelTwo.setText(setting.getString(2131952103));
            setting.selectedIndex = 4;
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(setting, 2131231013));
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(setting, 2131231015));
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(setting, 2131231016));
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(setting, 2131231018));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(setting, 2131231021));
        } else {
            int defaultFlags = ActivitySetting.DEFAULT_FLAGS;
            binding.labelTwo.setText(setting.getString(2131952103));
            setting.selectedIndex = 5;
            binding.iconOne.setImageDrawable(ContextCompat.getDrawable(setting, 2131231013));
            binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(setting, 2131231015));
            binding.iconThree.setImageDrawable(ContextCompat.getDrawable(setting, 2131231016));
            binding.iconFour.setImageDrawable(ContextCompat.getDrawable(setting, 2131231018));
            binding.iconFive.setImageDrawable(ContextCompat.getDrawable(setting, 2131231020));
        }
    }

    /**
     * Has the same effect as the first constructor; only the parameter order differs, so callers
     * may pass the binding or the activity first.
     */
    public SettingOptionClickListener(final RatingRowBaseBinding rowBinding,
                                    final ActivitySetting settingOption,
                                    final int position) {
        index = position;
        binding = rowBinding;
        setting = settingOption;
    }
}
