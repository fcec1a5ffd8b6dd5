/*
 * Holds twenty-one views of a settings screen as final public fields, each set exactly once in the
 * constructor. They are three ConstraintLayouts, two AppCompatImageViews, ten RelativeLayout rows,
 * a SwitchCompat and five AppCompatTextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

public abstract class SettingsBinding extends m {
    public static final int BINDING_VERSION = 0;

    /**
     * topLayout, mainLayout and switchRow share the type ConstraintLayout, so only argument
     * position separates them.
     */
    public final ConstraintLayout topLayout;
    public final ConstraintLayout mainLayout;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    /**
     * The ten row fields share the type RelativeLayout, so a caller that passes rows in the wrong
     * order compiles and sets the wrong field.
     */
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final ConstraintLayout switchRow;
    public final SwitchCompat switchButton;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout fifthRow;
    public final RelativeLayout sixthRow;
    public final RelativeLayout seventhRow;
    public final RelativeLayout eighthRow;
    public final RelativeLayout ninthRow;
    public final RelativeLayout tenthRow;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;

    /**
     * Each parameter is assigned to the field of the same name in declaration order. Callers must
     * pass all 21 views positionally: the layouts, the two images, the first two rows, switchRow,
     * switchButton, the third to tenth rows and then the five texts. Several parameters share a
     * type, so argument order is checked only by position, not by the compiler.
     */
    public SettingsBinding(View _decorView, ConstraintLayout topLayout, ConstraintLayout mainLayout, AppCompatImageView startImage,
            AppCompatImageView endImage, RelativeLayout firstRow, RelativeLayout secondRow, ConstraintLayout switchRow,
            SwitchCompat switchButton, RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow,
            RelativeLayout seventhRow, RelativeLayout eighthRow, RelativeLayout ninthRow, RelativeLayout tenthRow, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText) {
        super(0, _decorView, null);
        this.topLayout = topLayout;
        this.mainLayout = mainLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.switchRow = switchRow;
        this.switchButton = switchButton;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
