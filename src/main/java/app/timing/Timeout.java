package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * A timeout counted in unit.
 */
public final class Timeout {
    public final TimeUnit unit;

    public Timeout(TimeUnit unit) {
        this.unit = unit;
    }
}
