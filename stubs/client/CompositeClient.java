// Stand-in (SDK not served here): Google Play services (composite API client)
package client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import inject.InstanceProvider;

/**
 * A client built from component providers. Play services is not reachable here, so the app set
 * id it asks for is never available.
 */
public class CompositeClient implements InstanceProvider {
    public final Object first;
    public final Object second;
    public final Object module;
    public final int kind;

    public CompositeClient(Object first, Object second, Object module, int kind) {
        this.first = first;
        this.second = second;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return this;
    }

    public Task getAppSetIdInfo() {
        return Tasks.forException(new ApiException(17, "API_UNAVAILABLE"));
    }
}
