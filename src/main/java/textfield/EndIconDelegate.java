package textfield;

import android.widget.EditText;

/**
 * An end icon of a Material text field, working on the field's EditText; refreshIconState
 * updates the icon after the text changed.
 */
public abstract class EndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
