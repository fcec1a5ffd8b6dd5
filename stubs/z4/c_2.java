// Stand-in (SDK not served here): User Messaging Platform internal type; component holder.
package z4;

public class c_2 {
    public b_2 a;
}
