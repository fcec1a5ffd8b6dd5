package app.browser;

import base.BaseDialog;

/**
 * Adds no behavior of its own to its superclass.
 */
public final class EmptyDialog extends BaseDialog {
}
