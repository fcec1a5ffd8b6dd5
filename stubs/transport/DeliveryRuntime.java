// Stand-in (SDK not served here): Google datatransport (event upload runtime)
package transport;

/**
 * The transport runtime. It is never initialized here, so getInstance always fails.
 */
public abstract class DeliveryRuntime {
    public Uploader uploader;

    public static DeliveryRuntime getInstance() {
        throw new IllegalStateException("Not initialized!");
    }

    /** Uploads the pending events of a delivery context. */
    public interface Uploader {
        void upload(DeliveryContext context, int attemptNumber);
    }
}
