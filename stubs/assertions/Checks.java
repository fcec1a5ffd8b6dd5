// Stand-in (SDK not served here): Firestore's internal assertions.
package assertions;

public final class Checks {
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
