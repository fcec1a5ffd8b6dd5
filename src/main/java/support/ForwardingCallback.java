package support;

/**
 * Retrofit's callback that forwards a call's outcome to the app's callback; call is the call it
 * was enqueued for.
 */
public abstract class ForwardingCallback {
    public Object call;
}
