/*
 * Submits the URL field when Enter is pressed: the listener copies the field's text into the
 * owning InputUrlFragment's currentUrl and then calls its loadUrl.
 */
package app.browser;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
    public final InputUrlFragment owner;

    public EnterKeyListener(InputUrlFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        InputUrlFragment f = owner;
        f.getClass();
        // Only a pressed Enter key submits the typed text
        if (keyEvent == null || keyCode != 66 || keyEvent.getAction() != 0) {
            return false;
        }
        f.currentUrl = f.urlEditText.getText().toString();
        f.loadUrl();
        // Returning false even after loading leaves the key event unconsumed, so the EditText
        // still receives it.
        return false;
    }
}
