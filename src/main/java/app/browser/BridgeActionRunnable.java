/*
 * A Runnable that MediaJsInterface posts to a Handler, holding the bridge and an integer mode
 * fixed at construction. In run(), mode 0, mode 1 and every other value each read the bridge's
 * browser and check whether its selfFragment is set.
 */
package app.browser;

public final class BridgeActionRunnable implements Runnable {

    public final int mode;

    public final MediaJsInterface bridge;

    public BridgeActionRunnable(MediaJsInterface mediaJsInterface, int mode) {
        // The mode picks the branch in run(). Values other than 0 and 1 take the default branch,
        // as the 2 from clearClientClipboardContent does.
        this.mode = mode;
        this.bridge = mediaJsInterface;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaJsInterface mediaJsInterface = this.bridge;
                if (mediaJsInterface.browser.selfFragment != null) {
                }
                break;
            case 1:
                MediaJsInterface mediaJsInterface2 = this.bridge;
                if (mediaJsInterface2.browser.selfFragment != null) {
                }
                break;
            default:
                MediaJsInterface mediaJsInterface3 = this.bridge;
                if (mediaJsInterface3.browser.selfFragment != null) {
                }
                break;
        }
    }

    /**
     * startDetect uses this constructor. The url argument is not stored, and the mode is fixed to
     * 0.
     */
    public BridgeActionRunnable(MediaJsInterface mediaJsInterface, String url) {
        this.mode = 0;
        this.bridge = mediaJsInterface;
    }
}
