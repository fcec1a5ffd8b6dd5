// Stand-in (SDK not served here): User Messaging Platform internal type; instance provider.
package T0;

public final class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }
}
