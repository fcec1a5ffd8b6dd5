/*
 * Builds a binding for a layout with 41 named views. The static block maps 43 view ids to slots 1
 * to 43, and f is given the root view, a count of 44 and that map. The private constructor casts
 * 41 of the returned slots into MainScreenBaseBinding's parameters and clears the tag on the
 * ConstraintLayout in slot 0. It then calls h, sets the pending flag and calls g. After that,
 * executeBindings and hasPendingBindings only clear and test the flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainScreenBinding extends MainScreenBaseBinding {

    /**
     * Each value from 1 to 43 appears once, keyed by one view id. A repeated key in put would
     * replace the earlier slot for that id.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    /**
     * Compared only against zero, so both the -1 initializer and the 1 set by the constructor read
     * as pending.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewIdToIndex.put(2131361926, 1);
        sViewIdToIndex.put(2131362251, 2);
        sViewIdToIndex.put(2131362866, 3);
        sViewIdToIndex.put(2131362273, 4);
        sViewIdToIndex.put(2131362280, 5);
        sViewIdToIndex.put(2131362260, 6);
        sViewIdToIndex.put(2131362613, 7);
        sViewIdToIndex.put(2131362364, 8);
        sViewIdToIndex.put(2131362253, 9);
        sViewIdToIndex.put(2131362841, 10);
        sViewIdToIndex.put(2131362276, 11);
        sViewIdToIndex.put(2131362261, 12);
        sViewIdToIndex.put(2131362350, 13);
        sViewIdToIndex.put(2131362358, 14);
        sViewIdToIndex.put(2131362375, 15);
        sViewIdToIndex.put(2131362366, 16);
        sViewIdToIndex.put(2131362376, 17);
        sViewIdToIndex.put(2131362352, 18);
        sViewIdToIndex.put(2131362166, 19);
        sViewIdToIndex.put(2131362836, 20);
        sViewIdToIndex.put(2131362906, 21);
        sViewIdToIndex.put(2131362826, 22);
        sViewIdToIndex.put(2131362268, 23);
        sViewIdToIndex.put(2131361946, 24);
        sViewIdToIndex.put(2131362605, 25);
        sViewIdToIndex.put(2131362225, 26);
        sViewIdToIndex.put(2131362610, 27);
        sViewIdToIndex.put(2131362248, 28);
        sViewIdToIndex.put(2131362167, 29);
        sViewIdToIndex.put(2131362284, 30);
        sViewIdToIndex.put(2131362893, 31);
        sViewIdToIndex.put(2131362240, 32);
        sViewIdToIndex.put(2131362811, 33);
        sViewIdToIndex.put(2131362278, 34);
        sViewIdToIndex.put(2131362001, 35);
        sViewIdToIndex.put(2131362710, 36);
        sViewIdToIndex.put(2131362934, 37);
        sViewIdToIndex.put(2131362149, 38);
        sViewIdToIndex.put(2131362147, 39);
        sViewIdToIndex.put(2131362777, 40);
        sViewIdToIndex.put(2131362148, 41);
        sViewIdToIndex.put(2131362146, 42);
        sViewIdToIndex.put(2131362776, 43);
    }

    public MainScreenBinding(final View view) {
        // 44 is the highest slot, 43, plus one.
        this(view, androidx.databinding.m.f(view, 44, sViewIdToIndex));
    }

    private MainScreenBinding(final View view, final Object[] bindings) {
        // Arguments are positional: the first, slot 1, becomes appBar, and the last, slot 37,
        // becomes coordinatorTwo. Each cast checks the slot's runtime type, so a view of another
        // class throws ClassCastException here, while a null slot passes through as null.
        super(view,
                (AppBarLayout) bindings[1],
                (CoordinatorLayout) bindings[35],
                (FloatingActionButton) bindings[42],
                (FloatingActionButton) bindings[39],
                (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[38],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[29],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[12],
                (LottieAnimationView) bindings[23],
                (AppCompatImageView) bindings[4],
                (RoundedImageView) bindings[11],
                (AppCompatImageView) bindings[34],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[30],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[17],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[7],
                (SwipeRefreshLayout) bindings[36],
                (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[21],
                (CoordinatorLayout) bindings[37]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        h(view);
        // Set to 1 before g() runs, so hasPendingBindings reports true from here until
        // executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void executeBindings() {
        // This lock pairs with the one in hasPendingBindings, so a reader on another thread sees
        // the cleared value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
