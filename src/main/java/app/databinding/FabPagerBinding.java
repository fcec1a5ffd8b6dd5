/*
 * Holds six views of one layout as final fields: a floating action button, an image, the root
 * ConstraintLayout, two text views and a ViewPager2. The constructor assigns each one once, in the
 * order a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabPagerBinding extends m {
    /**
     * Set in the static block rather than at declaration, so it is not a compile-time constant and
     * is read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FabPagerBinding(View root, FloatingActionButton fab, AppCompatImageView image,
                             ConstraintLayout rootLayout, AppCompatTextView title,
                             AppCompatTextView subtitle, ViewPager2 pager) {
        super(0, root, null);
        mFab = fab;
        mImage = image;
        mRootLayout = rootLayout;
        mTitle = title;
        mSubtitle = subtitle;
        mPager = pager;
    }

    public final FloatingActionButton mFab;

    public final AppCompatImageView mImage;

    public final ConstraintLayout mRootLayout;

    public final AppCompatTextView mTitle;

    public final AppCompatTextView mSubtitle;

    public final ViewPager2 mPager;

}
