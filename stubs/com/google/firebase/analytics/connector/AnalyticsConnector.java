// Stand-in (SDK not served here): Firebase Analytics connector
package com.google.firebase.analytics.connector;

import android.os.Bundle;

/**
 * Logs analytics events on behalf of other Firebase SDKs.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
