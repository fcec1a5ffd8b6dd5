// Stand-in (SDK not served here): Firebase Performance Monitoring (session manager)
package com.google.firebase.perf.session;

import android.content.Context;

/**
 * Performance sessions. Monitoring is off here, so setting the context starts nothing.
 */
public class SessionManager {
    public void setApplicationContext(Context appContext) {
    }
}
