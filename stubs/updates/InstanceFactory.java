// Stand-in (SDK not served here): Play Core's component factory.
package updates;

public interface InstanceFactory {
    Object create();
}
