// Stand-in (SDK not served here): User Messaging Platform internal type; main-thread handler.
package z4;

import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
