// Stand-in (SDK not served here): Play Core / Play services component wiring (application holder)
package appstate;

/**
 * Holds the application for the component modules.
 */
public abstract class ApplicationHolder {
    public Object value;
}
