// Stand-in (SDK not served here): Firebase common executors
package threads;

import android.os.StrictMode;

/**
 * A thread start request: the priority and StrictMode policy the new thread runs with.
 */
public abstract class PriorityTask {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
