// Stand-in (SDK not served here): User Messaging Platform internal type; form loader node.
package B2;

public final class l_2 {
    public l_2(int kind, Object a, Object b, boolean flag) {
    }
}
