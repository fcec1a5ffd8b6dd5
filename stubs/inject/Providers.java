// Stand-in (SDK not served here): Play Core / Play services component wiring (cached providers)
package inject;

/**
 * Makes providers that create their instance once and then hand out the same one.
 */
public final class Providers {
    private Providers() {
    }

    public static InstanceProvider cached(InstanceProvider provider) {
        return new InstanceProvider() {
            private Object instance;

            @Override
            public synchronized Object provide() {
                if (instance == null) {
                    instance = provider.provide();
                }
                return instance;
            }
        };
    }

    public static InstanceProvider cached(updates.InstanceProvider provider) {
        return cached((InstanceProvider) provider::get);
    }
}
