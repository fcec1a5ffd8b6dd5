// Stand-in (SDK not served here): injection provider.
package provider;

public interface Provider {
    Object get();
}
