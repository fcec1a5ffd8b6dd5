package common;

/**
 * Builds a loader from the registry.
 */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
