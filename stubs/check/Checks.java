// Stand-in (SDK not served here): Cloud Firestore internals; assertions.
package check;

public final class Checks {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}
