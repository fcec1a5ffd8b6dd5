/*
 * Back callback with a no-op handler; while enabled, it swallows back presses instead of letting
 * them through.
 */
package app.click;

import androidx.activity.OnBackPressedCallback;

public final class FlagBackedCallback extends OnBackPressedCallback {

    public FlagBackedCallback(final boolean initialEnabled) {
        super(initialEnabled);
    }

    // Intentionally empty.
    @Override
    public void handleOnBackPressed() {}
}
