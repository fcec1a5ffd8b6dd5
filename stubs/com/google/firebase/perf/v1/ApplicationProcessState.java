// Stand-in (SDK not served here): Firebase Performance Monitoring (process state)
package com.google.firebase.perf.v1;

/**
 * The application process state a metric was recorded in.
 */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
