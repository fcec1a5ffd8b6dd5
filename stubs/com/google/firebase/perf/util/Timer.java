// Stand-in (SDK not served here): Firebase Performance clock reading in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public final long micros;

    public Timer(long micros) {
        this.micros = micros;
    }

    public long getMicros() {
        return micros;
    }

    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
