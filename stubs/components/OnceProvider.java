// Stand-in (SDK not served here): Firebase components (component runtime internals)
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/**
 * A provider that is set at most once; the handler waiting for it is taken when it is set.
 */
public abstract class OnceProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public ProviderHandler handler;
}
