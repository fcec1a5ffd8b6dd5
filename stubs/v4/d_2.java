// Stand-in (SDK not served here): User Messaging Platform internal type; tells the listener on the main thread.
package v4;

public final class d_2 implements Runnable {
    public final int kind;
    public final c.p listener;

    public d_2(int kind, c.p listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormLoaded();
    }
}
