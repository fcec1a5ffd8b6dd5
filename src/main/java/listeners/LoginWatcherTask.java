package listeners;

import daldelin.videosaver.storysaver.activity.MainLoginScreen;

/**
 * Watches the Facebook login (kind 2): every second, while the screen waits for a login, the page
 * writes its cookies to the console, where the screen's chrome client looks for "c_user".
 */
public final class LoginWatcherTask implements Runnable {
    public static final long INTERVAL_MS = 1000;
    public final int kind;
    public final MainLoginScreen activity;

    public LoginWatcherTask(int kind, MainLoginScreen activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.loggedIn && !activity.isFinishing()) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (activity.loggedIn && !activity.isFinishing()) {
                    activity.webView.evaluateJavascript("console.log(document.cookie)", null);
                }
            });
        }
    }
}
