// Stand-in (SDK not served here): dependency injection's provider null check.
package checks;

public final class NullChecks {
    public static Object checkReturn(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
