// Stand-in (SDK not served here): iZooto push SDK (deep-link dispatch)
package app.news;

import android.content.Context;

/**
 * Hands the payload of an opened push notification on to the app's notification-open handler.
 * No notifications arrive here, so no handler is set and payloads go nowhere; context is the
 * context push was set up with.
 */
public final class DeepLinkDispatcher {
    public static Context context;

    private DeepLinkDispatcher() {
    }

    public static void dispatchPayload(String payload) {
    }
}
