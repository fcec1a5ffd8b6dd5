// Stand-in (SDK not served here): OneSignal (application service)
package com.onesignal.core.internal.application.impl;

/**
 * OneSignal's application service. Push is not available here, so its queued work is dropped.
 */
public class ApplicationService {
    public static void a(ApplicationService owner, Runnable runnable, ApplicationService service) {
    }

    /** Wakes the waiter. */
    public static void b(com.onesignal.common.threading.Waiter waiter) {
        waiter.wake();
    }
}
