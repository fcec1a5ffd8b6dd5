// Stand-in (SDK not served here): User Messaging Platform internal type; form factory node.
package D5;

public final class w_2 {
    public w_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }
}
