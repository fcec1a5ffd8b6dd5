package app.browser;

import androidx.fragment.app.DialogFragment;

/**
 * Adds no behavior of its own to its superclass.
 */
public final class EmptyDialog extends DialogFragment {
}
