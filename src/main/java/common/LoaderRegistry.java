package common;

/**
 * The registry loaders are built from.
 */
public interface LoaderRegistry {
}
