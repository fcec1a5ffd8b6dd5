// Stand-in (SDK not served here): Play Core / Play services component wiring (module instance holder)
package filters;

/**
 * A module and the instance it provides.
 */
public abstract class ImageFilters {
    public Object instance;
}
