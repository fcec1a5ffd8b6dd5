// Stand-in (SDK not served here): Google datatransport (event upload runtime)
package transport;

import priority.DeliveryPriority;

/**
 * Where and how events are delivered; withPriority gives the same context at another priority.
 */
public abstract class DeliveryContext {
    public abstract DeliveryContext withPriority(DeliveryPriority priority);
}
