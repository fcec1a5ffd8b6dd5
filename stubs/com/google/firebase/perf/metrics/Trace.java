// Stand-in (SDK not served here): Firebase Performance trace: name, times, counters, subtraces, attributes, sessions.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public final String name;
    /**
     * Both times read 0 micros until assigned; this stub lacks Firebase's start() and stop(),
     * which set them.
     */
    public Timer startTime = new Timer(0);
    public Timer endTime = new Timer(0);
    public final Map<String, Counter> counters = new HashMap<>();
    public final List<Trace> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<PerfSession> sessions = new ArrayList<>();

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Timer getStartTime() {
        return startTime;
    }

    public Timer getEndTime() {
        return endTime;
    }

    public Map<String, Counter> getCounters() {
        return counters;
    }

    public List<Trace> getSubtraces() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public List<PerfSession> getSessions() {
        return sessions;
    }
}
