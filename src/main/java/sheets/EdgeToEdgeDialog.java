package sheets;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet dialog that follows the window insets: its sheet, the sheet's behavior and the
 * callback bound to the current insets.
 */
public abstract class EdgeToEdgeDialog {
    public View bottomSheet;
    public BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public abstract Window getWindow();
}
