// Stand-in (SDK not served here): injection provider.
package providers;

public interface Provider {
    Object get();
}
