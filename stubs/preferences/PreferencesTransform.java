// Stand-in (SDK not served here): AndroidX DataStore Preferences' update transform wrapper.
package preferences;

import kotlin.jvm.functions.Function2;

public final class PreferencesTransform {
    public final Function2 block;
    public final Object continuation;

    public PreferencesTransform(Function2 block, Object continuation) {
        this.block = block;
        this.continuation = continuation;
    }
}
