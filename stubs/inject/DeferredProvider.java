// Stand-in (SDK not served here): Firebase components (deferred provider)
package inject;

/**
 * A provider whose value may only become available later; get gives null until then.
 */
public interface DeferredProvider {
    Object get();
}
