/*
 * Base binding for a video player screen that keeps final references to twenty-eight views of
 * several widget types, from image icons and text views to lists, panels, rows, a seek bar and a
 * progress bar. A subclass such as VideoPlayerScreenBinding looks each view up and passes it in;
 * the constructor hands the root view to the superclass and stores every argument once in its
 * field.
 */
package app.databinding;

import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPlayerBinding extends androidx.databinding.m {

    public static final int defaultId;

    /**
     * The eight icons are named only by position; which control each one holds depends on the slot
     * a subclass passes. For example, VideoPlayerScreenBinding fills iconPrimary from slot 5 and
     * iconEighth from slot 4.
     */
    public final AppCompatImageView iconPrimary;
    public final AppCompatImageView iconSecondary;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconFifth;
    public final AppCompatImageView iconSixth;
    public final AppCompatImageView iconSeventh;
    public final AppCompatImageView iconEighth;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout panelThree;
    public final LinearLayout panelFour;
    /**
     * Declared beside the panels but passed as the twenty-second argument after view, right after
     * footerRow and before the six text views.
     */
    public final AppCompatSeekBar seekBar;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailIcon;
    public final MaskableFrameLayout maskedFrame;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView elapsedText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    /**
     * Both lists are RecyclerView and follow progressBar in the parameter list, so the first list
     * argument becomes primaryList.
     */
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    /**
     * Assigned in the order headerRow, controlRow, footerRow; VideoPlayerScreenBinding supplies
     * them from slots 8, 7 and 17.
     */
    public final RelativeLayout headerRow;
    public final RelativeLayout controlRow;
    public final RelativeLayout footerRow;

    static {
        defaultId = 0;
    }

    /**
     * Parameter order differs from field order, and many parameters share a type (nine
     * AppCompatImageView and six AppCompatTextView), so a misordered argument still compiles and
     * binds the wrong view; check any change against VideoPlayerScreenBinding's slot list.
     */
    public VideoPlayerBinding(View view, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary,
                              AppCompatImageView iconThird, AppCompatImageView iconFourth,
                              AppCompatImageView iconFifth, AppCompatImageView iconSixth,
                              AppCompatImageView iconSeventh, AppCompatImageView iconEighth,
                              LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree,
                              LinearLayout panelFour, ConstraintLayout rootLayout,
                              AppCompatImageView thumbnailIcon, MaskableFrameLayout maskedFrame,
                              ProgressBar progressBar, RecyclerView primaryList,
                              RecyclerView secondaryList, RelativeLayout headerRow,
                              RelativeLayout controlRow, RelativeLayout footerRow, AppCompatSeekBar seekBar,
                              AppCompatTextView titleText, AppCompatTextView durationText,
                              AppCompatTextView elapsedText, AppCompatTextView sizeText,
                              AppCompatTextView statusText, AppCompatTextView countText) {
        super(0, view, null);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.seekBar = seekBar;
        this.rootLayout = rootLayout;
        this.thumbnailIcon = thumbnailIcon;
        this.maskedFrame = maskedFrame;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.countText = countText;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.headerRow = headerRow;
        this.controlRow = controlRow;
        this.footerRow = footerRow;
    }
}
