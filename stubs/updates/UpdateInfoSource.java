// Stand-in (SDK not served here): Play Core's update info source.
package updates;

public class UpdateInfoSource {
    public final UpdateModule module;

    public UpdateInfoSource(UpdateModule module) {
        this.module = module;
    }
}
