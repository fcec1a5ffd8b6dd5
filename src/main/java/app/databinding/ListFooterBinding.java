/*
 * Holds final references to a frame container, a RecyclerView, a title text view and a divider
 * typed only as View, handed in by a subclass such as ToolbarSectionBinding. The root view goes to
 * the superclass, and the four views are stored as given, in the same order as the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends androidx.databinding.m {

    public static final int defaultId;

    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final View dividerView;

    static {
        defaultId = 0;
    }

    public ListFooterBinding(View view, FrameLayout frameContainer, RecyclerView recyclerView,
                             AppCompatTextView titleText, View dividerView) {
        super(0, view, null);
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
