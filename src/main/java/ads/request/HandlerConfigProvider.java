package ads.request;

import handler.HandlerConfig;

/**
 * Supplies the handler configuration that WaitingRequestManager.get() reads from its queue slot.
 */
public class HandlerConfigProvider {
    public final HandlerConfig config;

    public HandlerConfigProvider(HandlerConfig config) {
        this.config = config;
    }

    public Object get() {
        return config;
    }
}
