// Stand-in (SDK not served here): User Messaging Platform internal type; caching provider.
package z4;

public final class D_2 {
    public final Object value;

    private D_2(Object value) {
        this.value = value;
    }

    public static D_2 a(Object value) {
        return new D_2(value);
    }

    public Object get() {
        return value;
    }
}
