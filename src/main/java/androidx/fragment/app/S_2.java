package androidx.fragment.app;

/**
 * String joins that the shrunk build moved out of their callers ("text" + value).
 */
public final class S_2 {
    private S_2() {
    }

    /** prefix + value. */
    public static String l(Object value, String prefix) {
        return prefix + value;
    }

    /** first + value + last. */
    public static String n(String first, Object value, String last) {
        return first + value + last;
    }
}
