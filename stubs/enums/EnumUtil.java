// Stand-in (SDK not served here): enum helpers of the Firestore code.
package enums;

public final class EnumUtil {
    public static boolean equal(int first, int second) {
        return first == second;
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
