// Stand-in (SDK not served here): Play Core's component provider.
package updates;

public interface InstanceProvider {
    Object get();
}
