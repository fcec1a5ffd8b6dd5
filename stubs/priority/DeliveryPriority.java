// Stand-in (SDK not served here): Google datatransport (event upload runtime)
package priority;

/**
 * Upload priorities of the transport runtime.
 */
public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
