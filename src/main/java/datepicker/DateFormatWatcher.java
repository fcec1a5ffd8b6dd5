package datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Watches the text of a date field of the Material date picker: the field's layout shows the
 * errors, dateFormat parses and formats the dates, and onInvalidDate reacts to text that is no
 * valid date.
 */
public abstract class DateFormatWatcher {
    public TextInputLayout textInputLayout;
    public DateFormat dateFormat;

    public abstract void onInvalidDate();
}
