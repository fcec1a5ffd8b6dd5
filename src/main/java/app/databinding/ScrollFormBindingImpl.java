/*
 * Fills GalleryImagesBinding from sixteen slots built with VIEW_IDS. Slot 6 becomes the close
 * button, 0 the root RelativeLayout and 7 the frame container. Slots 13, 12, 10, 9, 4, 15 and 14
 * fill the seven image fields in order one to seven. Slots 1, 5, 2, 3, 11 and 8 are cast into
 * locals as a ConstraintLayout, a ScrollView and four text views. The constructor then clears the
 * root's tag and sets the dirty flag, which executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import daldelin.videosaver.storysaver.R;

public final class ScrollFormBindingImpl extends GalleryImagesBinding {
    public ScrollFormBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 16, VIEW_IDS));
    }

    private ScrollFormBindingImpl(View root, Object[] binding) {
        // Arguments follow the base constructor's order, so slot 13 lands in mImageOne and slot 14
        // in mImageSeven, and the slot numbers do not run in field order.
        super(root, (AppCompatImageView) binding[6],
                (RelativeLayout) binding[0],
                (FrameLayout) binding[7],
                (AppCompatImageView) binding[13],
                (AppCompatImageView) binding[12],
                (AppCompatImageView) binding[10],
                (AppCompatImageView) binding[9],
                (AppCompatImageView) binding[4],
                (AppCompatImageView) binding[15],
                (AppCompatImageView) binding[14]);
        // A slot that holds a view of another type makes its cast throw ClassCastException, while
        // a null slot passes.
        ConstraintLayout propertyListLayout = (ConstraintLayout) binding[1];
        ScrollView scrollView = (ScrollView) binding[5];
        AppCompatTextView titleName = (AppCompatTextView) binding[2];
        AppCompatTextView titlePropertyMode = (AppCompatTextView) binding[3];
        AppCompatTextView titlePrivacy = (AppCompatTextView) binding[11];
        AppCompatTextView userName = (AppCompatTextView) binding[8];
        this.mRootLayout.setTag(null);
        h(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        g();
    }
    /**
     * The constructor passes 16, one more than the highest slot here, 15, and slot 0 needs no
     * entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.button_list_view, 1);
        VIEW_IDS.put(R.id.image_three, 2);
        VIEW_IDS.put(R.id.image_two, 3);
        VIEW_IDS.put(R.id.scroll_view, 4);
        VIEW_IDS.put(R.id.linear_layout, 5);
        VIEW_IDS.put(R.id.close_image, 6);
        VIEW_IDS.put(R.id.frame_container, 7);
        VIEW_IDS.put(R.id.title_privacy, 8);
        VIEW_IDS.put(R.id.seven_image, 9);
        VIEW_IDS.put(R.id.six_image, 10);
        VIEW_IDS.put(R.id.title_property_mode, 11);
        VIEW_IDS.put(R.id.five_image, 12);
        VIEW_IDS.put(R.id.four_image, 13);
        VIEW_IDS.put(R.id.three_image, 14);
        VIEW_IDS.put(R.id.two_image, 15);
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
