package common;

/**
 * Loads data for a model.
 */
public interface Loader {
}
