// Stand-in for Firebase Performance's DeviceCacheManager (the SDK is not available here): it only
// opens the "FirebasePerfSharedPrefs" preferences file for the context it is given.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    public synchronized void setContext(Context context) {
        if (sharedPref == null && context != null) {
            sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
