package util;

import android.webkit.CookieManager;

/**
 * Writes the cookie store to disk after the cookies were removed, so the removal survives a
 * restart.
 */
public final class CookieClearTask implements Runnable {
    public final int kind;

    public CookieClearTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        CookieManager.getInstance().flush();
    }
}
