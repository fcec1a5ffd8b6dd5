// Stand-in (SDK not served here): Google Mobile Ads object wrapper passed to adapters.
package handle;

public class ContextHandle {
    public final Object wrapped;

    public ContextHandle(Object wrapped) {
        this.wrapped = wrapped;
    }
}
