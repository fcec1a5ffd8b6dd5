package k0;

import android.view.View;

import com.google.android.gms.internal.measurement.O1_2;

/**
 * Start step of a window-insets animation on a view. androidx.core dispatches the animation
 * callbacks itself; this copy has no callback to reach, so it only leaves the view as it is.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void h(View view, O1_2 bounds) {
    }
}
