/*
 * Abstract holder for a grid layout made of a container, an icon, twenty row layouts, a footer and
 * an overlay. The single constructor stores each view once in a public final field, and code that
 * uses a subclass reads the views straight from those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GridBindingBase extends androidx.databinding.m {
    /**
     * Initialized in a static block, so it is not a compile-time constant and is read at run time
     * instead of being inlined.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * All twenty rows are LinearLayout, so passing two of them in swapped order still compiles but
     * binds the wrong row to a field. Callers must keep row1 through row20 in parameter order.
     */
    public GridBindingBase(View view, FrameLayout container, AppCompatImageView icon, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8, LinearLayout row9, LinearLayout row10, LinearLayout row11, LinearLayout row12, LinearLayout row13, LinearLayout row14, LinearLayout row15, LinearLayout row16, LinearLayout row17, LinearLayout row18, LinearLayout row19, LinearLayout row20, ConstraintLayout footer, FrameLayout overlay) {
        super(0, view, null);
        this.container = container;
        this.icon = icon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.row20 = row20;
        this.footer = footer;
        this.overlay = overlay;
    }
    /**
     * Every field is final, so any added constructor must assign all 24 of them exactly once or
     * the class will not compile.
     */
    public final FrameLayout container;
    public final AppCompatImageView icon;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    public final LinearLayout row20;
    public final ConstraintLayout footer;
    public final FrameLayout overlay;
}
