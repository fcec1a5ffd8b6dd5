package app.click;

import app.back.BackPressHandler;

/**
 * This passes initialEnabled to the base unchanged. A back press here does nothing.
 */
public final class FlagBackedCallback extends BackPressHandler {

    public FlagBackedCallback(final boolean initialEnabled) {
        super(initialEnabled);
    }

    // Intentionally empty.
    @Override
    public void handleBackPressed() {}
}
