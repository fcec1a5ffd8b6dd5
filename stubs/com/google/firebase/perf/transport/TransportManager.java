// Stand-in (SDK not served here): Firebase Performance Monitoring (metric transport)
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

/**
 * Sends performance metrics. Monitoring is off here, so every metric is dropped.
 */
public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(TraceMetric traceMetric, ApplicationProcessState appState) {
    }

    public void log(NetworkRequestMetric networkRequestMetric, ApplicationProcessState appState) {
    }

    public void log(GaugeMetric gaugeMetric, ApplicationProcessState appState) {
    }
}
