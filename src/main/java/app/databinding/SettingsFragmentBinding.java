/*
 * Builds the settings screen binding from an inflated root. The public constructor passes the
 * root, a count of 54 and a 53-entry slot table to m.f. The private constructor reads every index
 * of the returned array from 0 to 53 exactly once: 21 entries go to SettingsBinding as arguments
 * and the remaining 33 are cast into locals. After all the casts it clears the tag on switchRow,
 * calls h, sets the dirty flags to 1 under the instance lock and calls g.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsFragmentBinding extends SettingsBinding {

    /**
     * Built once at class load. Its 53 keys map to slot values 1 through 53, so no key maps to
     * slot 0, yet index 0 is still read below as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 from this initializer is replaced with 1 in the private constructor, after the
     * superclass constructor and before g runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362611, 1);
        sViewsWithIds.put(2131362225, 2);
        sViewsWithIds.put(2131362640, 3);
        sViewsWithIds.put(2131362256, 4);
        sViewsWithIds.put(2131362863, 5);
        sViewsWithIds.put(2131362622, 6);
        sViewsWithIds.put(2131362281, 7);
        sViewsWithIds.put(2131362888, 8);
        sViewsWithIds.put(2131362609, 9);
        sViewsWithIds.put(2131362239, 10);
        sViewsWithIds.put(2131362614, 11);
        sViewsWithIds.put(2131362259, 12);
        sViewsWithIds.put(2131362849, 13);
        sViewsWithIds.put(2131362623, 14);
        sViewsWithIds.put(2131362282, 15);
        sViewsWithIds.put(2131362889, 16);
        sViewsWithIds.put(2131362901, 17);
        sViewsWithIds.put(2131362009, 18);
        sViewsWithIds.put(2131362224, 19);
        sViewsWithIds.put(2131362443, 20);
        sViewsWithIds.put(2131361944, 21);
        sViewsWithIds.put(2131362779, 22);
        sViewsWithIds.put(2131362016, 23);
        sViewsWithIds.put(2131362277, 24);
        sViewsWithIds.put(2131362879, 25);
        sViewsWithIds.put(2131362880, 26);
        sViewsWithIds.put(2131362015, 27);
        sViewsWithIds.put(2131362267, 28);
        sViewsWithIds.put(2131362868, 29);
        sViewsWithIds.put(2131362869, 30);
        sViewsWithIds.put(2131362607, 31);
        sViewsWithIds.put(2131362230, 32);
        sViewsWithIds.put(2131362814, 33);
        sViewsWithIds.put(2131362356, 34);
        sViewsWithIds.put(2131362232, 35);
        sViewsWithIds.put(2131362816, 36);
        sViewsWithIds.put(2131362348, 37);
        sViewsWithIds.put(2131362231, 38);
        sViewsWithIds.put(2131362817, 39);
        sViewsWithIds.put(2131362897, 40);
        sViewsWithIds.put(2131362612, 41);
        sViewsWithIds.put(2131362250, 42);
        sViewsWithIds.put(2131362840, 43);
        sViewsWithIds.put(2131362621, 44);
        sViewsWithIds.put(2131362279, 45);
        sViewsWithIds.put(2131362883, 46);
        sViewsWithIds.put(2131362619, 47);
        sViewsWithIds.put(2131362272, 48);
        sViewsWithIds.put(2131362874, 49);
        sViewsWithIds.put(2131362618, 50);
        sViewsWithIds.put(2131362271, 51);
        sViewsWithIds.put(2131362872, 52);
        sViewsWithIds.put(2131362809, 53);
    }

    public SettingsFragmentBinding(final View view) {
        // 54 is one more than the largest slot value, 53, which is also the largest index the
        // private constructor reads.
        this(view, androidx.databinding.m.f(view, 54, sViewsWithIds));
    }

    private SettingsFragmentBinding(final View view, Object[] views) {
        // Arguments follow SettingsBinding's parameter order, not array index order; for example,
        // the first argument is index 27 and the seventh is the ConstraintLayout at index 0. Many
        // arguments share the RelativeLayout or AppCompatTextView type, so an index moved to the
        // wrong position still compiles but binds the wrong view to a field.
        super(view, (ConstraintLayout) views[27], (ConstraintLayout) views[23], (AppCompatImageView) views[2],
                (AppCompatImageView) views[4], (RelativeLayout) views[37], (RelativeLayout) views[34],
                (ConstraintLayout) views[0], (SwitchCompat) views[20], (RelativeLayout) views[31],
                (RelativeLayout) views[9], (RelativeLayout) views[41], (RelativeLayout) views[11],
                (RelativeLayout) views[50], (RelativeLayout) views[47], (RelativeLayout) views[44],
                (RelativeLayout) views[14], (AppCompatTextView) views[53], (AppCompatTextView) views[33],
                (AppCompatTextView) views[13], (AppCompatTextView) views[26], (AppCompatTextView) views[8]);
        // Views without a field are still type-checked.
        AppCompatTextView textAt21 = (AppCompatTextView) views[21];
        ConstraintLayout layoutAt18 = (ConstraintLayout) views[18];
        AppCompatImageView imageAt19 = (AppCompatImageView) views[19];
        AppCompatImageView imageAt32 = (AppCompatImageView) views[32];
        AppCompatImageView imageAt38 = (AppCompatImageView) views[38];
        AppCompatImageView imageAt35 = (AppCompatImageView) views[35];
        AppCompatImageView imageAt10 = (AppCompatImageView) views[10];
        AppCompatImageView imageAt42 = (AppCompatImageView) views[42];
        AppCompatImageView imageAt12 = (AppCompatImageView) views[12];
        AppCompatImageView imageAt28 = (AppCompatImageView) views[28];
        AppCompatImageView imageAt51 = (AppCompatImageView) views[51];
        AppCompatImageView imageAt48 = (AppCompatImageView) views[48];
        AppCompatImageView imageAt24 = (AppCompatImageView) views[24];
        AppCompatImageView imageAt45 = (AppCompatImageView) views[45];
        AppCompatImageView imageAt7 = (AppCompatImageView) views[7];
        AppCompatImageView imageAt15 = (AppCompatImageView) views[15];
        RelativeLayout layoutAt1 = (RelativeLayout) views[1];
        RelativeLayout layoutAt6 = (RelativeLayout) views[6];
        // Index 3 must hold a ScrollView, or this cast throws ClassCastException.
        ScrollView scrollAt3 = (ScrollView) views[3];
        AppCompatTextView textAt22 = (AppCompatTextView) views[22];
        AppCompatTextView textAt36 = (AppCompatTextView) views[36];
        AppCompatTextView textAt39 = (AppCompatTextView) views[39];
        AppCompatTextView textAt43 = (AppCompatTextView) views[43];
        AppCompatTextView textAt5 = (AppCompatTextView) views[5];
        AppCompatTextView textAt29 = (AppCompatTextView) views[29];
        AppCompatTextView textAt30 = (AppCompatTextView) views[30];
        AppCompatTextView textAt52 = (AppCompatTextView) views[52];
        AppCompatTextView textAt49 = (AppCompatTextView) views[49];
        AppCompatTextView textAt25 = (AppCompatTextView) views[25];
        AppCompatTextView textAt46 = (AppCompatTextView) views[46];
        AppCompatTextView textAt16 = (AppCompatTextView) views[16];
        AppCompatTextView textAt40 = (AppCompatTextView) views[40];
        AppCompatTextView textAt17 = (AppCompatTextView) views[17];
        // Runs only after every cast above, so a type mismatch throws before any tag is changed;
        // switchRow is the field set by the superclass constructor.
        this.switchRow.setTag(null);
        h(view);
        // mDirtyFlags is a long, and the Java memory model does not guarantee that plain long
        // writes are atomic. Taking the same lock as hasPendingBindings makes this write atomic
        // and visible to that method.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags and updates no view, so afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value means pending: the 1 set at construction gives true, and the 0 left by
        // executeBindings gives false.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
