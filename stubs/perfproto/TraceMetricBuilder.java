// Stand-in (SDK not served here): Firebase Performance trace message builder.
package perfproto;

public class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();

    public void setName(String name) {
        instance.name = name;
    }

    public void setClientStartTimeUs(long micros) {
        instance.clientStartTimeUs = micros;
    }

    public void setDurationUs(long micros) {
        instance.durationUs = micros;
    }

    public void putCounters(String name, long count) {
        instance.counters.put(name, count);
    }

    public void addSubtraces(TraceMetric subtrace) {
        instance.subtraces.add(subtrace);
    }

    /** The instance is never shared here, so there is nothing to copy. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
