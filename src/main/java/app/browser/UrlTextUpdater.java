/*
 * Passed to InputListAdapter so that a chosen row writes its text into InputUrlFragment's URL
 * field; every mode performs the same setText.
 */
package app.browser;

public final class UrlTextUpdater {
    public final int mode;
    public final InputUrlFragment fragment;

    public UrlTextUpdater(InputUrlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void setUrlText(String text) {
        switch (mode) {
            case 0:
                // Setting the text runs InputTextWatcher, which refreshes the suggestion lists.
                fragment.urlEditText.setText(text);
                break;
            default:
                fragment.urlEditText.setText(text);
                break;
        }
    }
}
