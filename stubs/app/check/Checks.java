// Stand-in (SDK not served here): Cloud Firestore (path internals)
package app.check;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
