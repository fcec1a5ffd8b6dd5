/*
 * Stores seven AppCompatTextView references as final fields, each set once from the constructor
 * argument at the same position, after root is passed with 0 and null to the superclass.
 * DetailsBinding extends this class and supplies the seven views from its slots.
 */
package app.databinding;

import android.view.View;

public abstract class SummaryBaseBinding extends androidx.databinding.m {

    /**
     * All seven parameters share one type, so the compiler accepts any order. Only the argument's
     * position in the caller decides which label gets which view.
     */
    public SummaryBaseBinding(final View root, final androidx.appcompat.widget.AppCompatTextView labelOne, final androidx.appcompat.widget.AppCompatTextView labelTwo, final androidx.appcompat.widget.AppCompatTextView labelThree, final androidx.appcompat.widget.AppCompatTextView labelFour, final androidx.appcompat.widget.AppCompatTextView labelFive, final androidx.appcompat.widget.AppCompatTextView labelSix, final androidx.appcompat.widget.AppCompatTextView labelSeven) {
        super(0, root, null);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    public final androidx.appcompat.widget.AppCompatTextView labelSeven;
    public static final int NO_OFFSET = 0;
}
