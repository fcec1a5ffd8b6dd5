// Stand-in (SDK not served here): User Messaging Platform internal type; consent form.
package z4;

public class g_2 {
    public boolean l;
}
