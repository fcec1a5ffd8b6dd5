// Stand-in (SDK not served here): Play Core / Play services component wiring (provider checks)
package preconditions;

/**
 * Checks on provided instances.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object checkProvided(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
