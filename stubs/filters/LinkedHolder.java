// Stand-in (SDK not served here): Play Core / Play services component wiring (linked provider)
package filters;

import inject.InstanceProvider;

/**
 * Provides a component built from a module and another component's provider.
 */
public final class LinkedHolder implements InstanceProvider {
    public final int kind;
    public final Object module;
    public final InstanceProvider dependency;

    public LinkedHolder(int kind, Object module, InstanceProvider dependency, boolean unused) {
        this.kind = kind;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object provide() {
        return dependency.provide();
    }
}
