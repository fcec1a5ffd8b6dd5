package app.accessibility;

import androidx.customview.widget.ViewDragHelper;

/** Wraps a sheet's drag helper; isEnabled is true while it is still settling a view. */
public final class AccessibilityHelper {
    public final ViewDragHelper dragHelper;

    public AccessibilityHelper(ViewDragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    public boolean isEnabled() {
        return dragHelper.continueSettling(true);
    }
}
