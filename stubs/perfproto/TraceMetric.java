// Stand-in (SDK not served here): Firebase Performance trace message.
package perfproto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike a generated protobuf message, every field here is public and can be changed.
 */
public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new HashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List sessions = new ArrayList();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public static Map<String, String> getMutableAttributes(TraceMetric metric) {
        return metric.attributes;
    }

    public static void addAllSessions(TraceMetric metric, List sessions) {
        metric.sessions.addAll(sessions);
    }
}
