/*
 * Holds five image views and three text views as final fields set from the constructor. A static
 * inflate builds the binding from the dialog_rating layout through inflateInternal. StepRowBinding
 * extends this class and fills the eight fields from its slot array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import daldelin.videosaver.storysaver.R;

public abstract class RatingRowBaseBinding extends androidx.databinding.m {

    /**
     * Parameter order fixes the field each slot reaches. StepRowBinding passes slots 3 to 7 as
     * iconOne to iconFive, and slots 9, 1 and 8 as labelOne to labelThree.
     */
    public RatingRowBaseBinding(final View root, final androidx.appcompat.widget.AppCompatImageView iconOne, final androidx.appcompat.widget.AppCompatImageView iconTwo, final androidx.appcompat.widget.AppCompatImageView iconThree, final androidx.appcompat.widget.AppCompatImageView iconFour, final androidx.appcompat.widget.AppCompatImageView iconFive, final androidx.appcompat.widget.AppCompatTextView labelOne, final androidx.appcompat.widget.AppCompatTextView labelTwo, final androidx.appcompat.widget.AppCompatTextView labelThree) {
        super(0, root, null);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final androidx.appcompat.widget.AppCompatImageView iconFour;
    public final androidx.appcompat.widget.AppCompatImageView iconFive;
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public static final int NO_OFFSET = 0;

    /** Inflates dialog_rating and binds it. */
    public static RatingRowBaseBinding inflate(LayoutInflater inflater) {
        // Passes null, false and null after the layout id, so this method offers no way to supply
        // a parent view.
        return inflateInternal(inflater, R.layout.dialog_rating, null, false, null);
    }
}
