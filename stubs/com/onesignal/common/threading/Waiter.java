// Stand-in (SDK not served here): OneSignal's Waiter: a one-shot wake-up.
package com.onesignal.common.threading;

public class Waiter {
    private final Object lock = new Object();
    private boolean woken;

    public void wake() {
        synchronized (lock) {
            woken = true;
            lock.notifyAll();
        }
    }

    public boolean isWoken() {
        synchronized (lock) {
            return woken;
        }
    }
}
