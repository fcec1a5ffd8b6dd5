// Stand-in (SDK not served here): User Messaging Platform internal type; consent form resources.
package z4;

public class i_2 {
}
