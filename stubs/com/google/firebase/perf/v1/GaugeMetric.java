// Stand-in (SDK not served here): Firebase Performance Monitoring (gauge metric)
package com.google.firebase.perf.v1;

/**
 * A gauge metric.
 */
public class GaugeMetric {
}
