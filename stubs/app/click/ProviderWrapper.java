// Stand-in (SDK not served here): Play Core / Play services component wiring (provider wrapper).
package app.click;

import inject.InstanceProvider;

/**
 * Provides what the wrapped provider provides.
 */
public final class ProviderWrapper implements InstanceProvider {
    public final int kind;
    public final InstanceProvider provider;

    public ProviderWrapper(int kind, InstanceProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object provide() {
        return provider.provide();
    }
}
