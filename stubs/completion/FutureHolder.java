// Stand-in (SDK not served here): Firebase common executors
package completion;

/**
 * Holds the future a scheduled callable completes.
 */
public abstract class FutureHolder {
    public Object future;
}
