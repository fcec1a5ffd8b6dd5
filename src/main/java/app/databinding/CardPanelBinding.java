/*
 * Keeps final references to an image, a root ConstraintLayout and four text views of a card panel,
 * all supplied by a subclass at construction. The constructor passes the root view to the
 * superclass and stores each view in the field of the same role.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardPanelBinding extends androidx.databinding.m {

    public static final int defaultId;

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    static {
        defaultId = 0;
    }

    /**
     * Title, subtitle, detail and footer are all AppCompatTextView, so argument order alone
     * decides which view lands in which field.
     */
    public CardPanelBinding(View view, AppCompatImageView imageView, ConstraintLayout rootLayout,
                            AppCompatTextView titleText, AppCompatTextView subtitleText,
                            AppCompatTextView detailText, AppCompatTextView footerText) {
        super(0, view, null);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
