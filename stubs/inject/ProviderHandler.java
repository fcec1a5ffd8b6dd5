// Stand-in (SDK not served here): Firebase components (deferred-provider handler)
package inject;

/**
 * Is handed a provider once it becomes available.
 */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
