// Stand-in (SDK not served here): Play Core / Play services component wiring (delegating source)
package source;

/**
 * A source that hands the request on to another one.
 */
public interface DelegateSource {
    Object provide();
}
