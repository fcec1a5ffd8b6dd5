// Stand-in (SDK not served here): User Messaging Platform internal type; consent status holder.
package A8;

public class y_2 {
    public int y;
}
