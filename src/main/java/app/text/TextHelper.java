package app.text;

import android.widget.TextView;

/**
 * Helps a TextView with its text: made for the view it serves.
 */
public final class TextHelper {
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
