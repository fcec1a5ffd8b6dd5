// Stand-in (SDK not served here): remote service binder interface.
package remote;

public interface RemoteServiceInterface {
}
