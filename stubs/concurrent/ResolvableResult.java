// Stand-in (SDK not served here): Firebase common executors
package concurrent;

/**
 * A future that is completed from outside with a value or an exception.
 */
public abstract class ResolvableResult {
    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable throwable);
}
