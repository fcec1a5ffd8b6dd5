// Stand-in (SDK not served here): Cloud Firestore (view change internals)
package checks;

/**
 * Internal consistency checks.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Always throws: an internal assertion failed. */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
