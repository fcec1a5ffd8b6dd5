/*
 * Holds a button, a list view and a title view of one layout as final fields, each set once by the
 * constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;

public abstract class DialogButtonListBinding extends m {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton mButton;
    public final ListView mListView;
    public final AppCompatTextView mTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogButtonListBinding(View root, AppCompatButton button, ListView listView, AppCompatTextView title) {
        super(0, root, null);
        mButton = button;
        mListView = listView;
        mTitle = title;
    }
}
