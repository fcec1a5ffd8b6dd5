/*
 * Concrete VideoPlayerBinding for the player screen: mapBindings fills a thirty-three-entry slot
 * array from the root view, twenty-eight slots are passed up in the superclass's parameter order,
 * and the included view in slot 1 is bound separately through IncludedLayoutBinding.bind. The root
 * ConstraintLayout in slot 0 then has its tag cleared and the root tag set, after which dirtyFlags
 * is set to 1 and a rebind is requested; executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;

import android.util.SparseIntArray;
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

import app.layout.IncludedLayoutBinding;

public final class VideoPlayerScreenBinding extends VideoPlayerBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 from the initializer, but the constructor body replaces it with 1 before
     * returning.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        // Keys are view ids and values are slot indexes 1 to 32, each used once; the first three
        // entries match RecyclerScreenBinding's map, where slot 1 is also the included view.
        viewIndexMap.put(2131362165, 1);
        viewIndexMap.put(2131362624, 2);
        viewIndexMap.put(2131362225, 3);
        viewIndexMap.put(2131362288, 4);
        viewIndexMap.put(2131361962, 5);
        viewIndexMap.put(2131362616, 6);
        viewIndexMap.put(2131362592, 7);
        viewIndexMap.put(2131362591, 8);
        viewIndexMap.put(2131362405, 9);
        viewIndexMap.put(2131362404, 10);
        viewIndexMap.put(2131362274, 11);
        viewIndexMap.put(2131362571, 12);
        viewIndexMap.put(2131362881, 13);
        viewIndexMap.put(2131362606, 14);
        viewIndexMap.put(2131362579, 15);
        viewIndexMap.put(2131362581, 16);
        viewIndexMap.put(2131362620, 17);
        viewIndexMap.put(2131362651, 18);
        viewIndexMap.put(2131362877, 19);
        viewIndexMap.put(2131362345, 20);
        viewIndexMap.put(2131362344, 21);
        viewIndexMap.put(2131362229, 22);
        viewIndexMap.put(2131362813, 23);
        viewIndexMap.put(2131362354, 24);
        viewIndexMap.put(2131362245, 25);
        viewIndexMap.put(2131362833, 26);
        viewIndexMap.put(2131362347, 27);
        viewIndexMap.put(2131362234, 28);
        viewIndexMap.put(2131362818, 29);
        viewIndexMap.put(2131362368, 30);
        viewIndexMap.put(2131362275, 31);
        viewIndexMap.put(2131362876, 32);
    }

    public VideoPlayerScreenBinding(View view) {
        // Thirty-three is slot 0 plus the 32 indexes in viewIndexMap; adding an entry without
        // raising this count would index past the array.
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, viewIndexMap));
    }

    private VideoPlayerScreenBinding(View view, Object[] slots) {
        // Slot 0 is used twice, as rootLayout here and again below to clear its tag; the order of
        // these casts must follow VideoPlayerBinding's parameters, not its field order.
        super(view, (AppCompatImageView) slots[5], (AppCompatImageView) slots[3], (AppCompatImageView) slots[22],
                (AppCompatImageView) slots[28], (AppCompatImageView) slots[25], (AppCompatImageView) slots[11],
                (AppCompatImageView) slots[31], (AppCompatImageView) slots[4], (LinearLayout) slots[21],
                (LinearLayout) slots[27], (LinearLayout) slots[24], (LinearLayout) slots[30],
                (ConstraintLayout) slots[0], (AppCompatImageView) slots[10], (MaskableFrameLayout) slots[9],
                (ProgressBar) slots[12], (RecyclerView) slots[15], (RecyclerView) slots[16],
                (RelativeLayout) slots[8], (RelativeLayout) slots[7], (RelativeLayout) slots[17],
                (AppCompatSeekBar) slots[18], (AppCompatTextView) slots[23], (AppCompatTextView) slots[29],
                (AppCompatTextView) slots[26], (AppCompatTextView) slots[32], (AppCompatTextView) slots[19],
                (AppCompatTextView) slots[13]);
        // Slot 1 can be null, so IncludedLayoutBinding.bind runs only when that view is present.
        View back = (View) slots[1];
        if (back != null) {
            IncludedLayoutBinding.bind(back);
        }
        ConstraintLayout root = (ConstraintLayout) slots[0];
        root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Same lock as the writers: 1 after construction gives true, 0 after executeBindings gives
        // false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
