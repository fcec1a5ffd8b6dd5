// Stand-in (SDK not served here): iZooto push SDK's entry class; only its application context.
package com.izooto;

import android.content.Context;

public class iZooto {
    /** The application context the SDK works with; set by the app when push is set up. */
    public static Context appContext;
}
