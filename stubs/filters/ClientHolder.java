// Stand-in (SDK not served here): Play Core / Play services component wiring (client holder)
package filters;

/**
 * Holds the client a continuation falls back to.
 */
public abstract class ClientHolder {
    public Object client;
}
