// Stand-in (SDK not served here): Firebase Performance Monitoring (app-start trace).
package com.google.firebase.perf.metrics;

/**
 * The app-start trace. Performance monitoring is off here, so it records nothing.
 */
public class AppStartTrace {
}
