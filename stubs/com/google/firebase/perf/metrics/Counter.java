// Stand-in (SDK not served here): Firebase Performance trace counter.
package com.google.firebase.perf.metrics;

public class Counter {
    public final String name;
    public long count;

    public Counter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }
}
