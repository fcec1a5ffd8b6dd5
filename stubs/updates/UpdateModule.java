// Stand-in (SDK not served here): Play Core's update component module.
package updates;

public class UpdateModule {
    public Object inner;
}
