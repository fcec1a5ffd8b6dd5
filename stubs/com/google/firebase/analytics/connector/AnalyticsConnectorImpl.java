// Stand-in (SDK not served here): Firebase Analytics connector
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every logged event, in order, in loggedEvents instead of sending it; each entry holds the
 * origin, the name and the parameters.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public static final List<Object[]> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        loggedEvents.add(new Object[]{origin, name, params != null ? new Bundle(params) : null});
    }
}
