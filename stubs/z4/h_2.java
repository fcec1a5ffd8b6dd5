// Stand-in (SDK not served here): User Messaging Platform internal type; consent form cache.
package z4;

import java.util.concurrent.atomic.AtomicReference;

public class h_2 {
    public c.x_2 a;
    public final AtomicReference b = new AtomicReference();
}
