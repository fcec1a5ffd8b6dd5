package datepicker;

import android.view.View;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.CheckableImageButton;

/**
 * The Material date picker dialog: its confirm button, the toggle between calendar and text
 * input, the current input mode, the selector holding the choice, and how it switches between
 * the two pickers.
 */
public abstract class DatePickerDialog {
    public View confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;

    public abstract DateSelector getDateSelector();

    public abstract void updateToggleContentDescription(CheckableImageButton toggle);

    public abstract void startPickerFragment();
}
