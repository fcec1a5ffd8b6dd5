// Stand-in (SDK not served here): enum ordinal check of the Firestore code.
package util;

public final class EnumOrdinals {
    /** true when value is the enum constant (or number) with this ordinal. */
    public static boolean matches(Object value, int ordinal) {
        if (value instanceof Enum) {
            return ((Enum) value).ordinal() == ordinal;
        }
        return value instanceof Integer && ((Integer) value).intValue() == ordinal;
    }
}
