// Stand-in (SDK not served here): Firestore's value type names.
package names;

public final class ValueTypes {
    public static String describe(int valueTypeCase) {
        return "VALUETYPE_" + valueTypeCase;
    }
}
