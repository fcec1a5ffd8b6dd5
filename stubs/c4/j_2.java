// Stand-in (SDK not served here): User Messaging Platform internal type; provider node.
package c4;

public final class j_2 {
    public final int kind;
    public final Object source;

    public j_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
