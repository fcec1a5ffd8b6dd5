/*
 * Implements WebView's ValueCallback for a Boolean result and writes the reported value to the
 * debug log, tagged with the class name.
 */
package storage;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of CookieManager.removeAllCookies: only logged.
 */
public final class CookieRemovalCallback implements ValueCallback<Boolean> {
    public final int kind;

    public CookieRemovalCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        Log.d("CookieRemovalCallback", "cookies removed: " + removed);
    }
}
