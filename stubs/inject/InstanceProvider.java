// Stand-in (SDK not served here): Play Core / Play services component wiring (component provider)
package inject;

/**
 * Provides an instance of a component.
 */
public interface InstanceProvider {
    Object provide();
}
