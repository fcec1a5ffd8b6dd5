// Stand-in (SDK not served here): Firebase Performance Monitoring (network request metric)
package com.google.firebase.perf.v1;

/**
 * A network request metric.
 */
public class NetworkRequestMetric {
}
