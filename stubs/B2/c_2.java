// Stand-in (SDK not served here): User Messaging Platform internal type; provider node.
package B2;

public class c_2 {
}
