// Stand-in (SDK not served here): Google datatransport (event upload runtime)
package delivery;

/**
 * A transport and the delivery context it sends through.
 */
public abstract class TransportHolder {
    public Object context;
}
