// Stand-in (SDK not served here): Firebase components (component runtime internals)
package components;

import java.util.Set;

/**
 * A set of values whose providers are queued in pending until the actual set exists.
 */
public abstract class DeferredSet {
    public Set actual;
    public Set pending;
}
