// Stand-in (SDK not served here): Firebase components' Provider: hands out one value.
package inject;

public interface ValueProvider {
    Object get();
}
