// Stand-in (SDK not served here): Firebase Performance Monitoring (trace metric)
package com.google.firebase.perf.v1;

/**
 * A trace metric.
 */
public class TraceMetric {
    /** Builds a trace metric. */
    public static class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
