// Stand-in (SDK not served here): Play Core / Play services component wiring (instance source)
package source;

/**
 * Provides an instance.
 */
public interface InstanceSource {
    Object provide();
}
