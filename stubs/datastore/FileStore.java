// Stand-in (SDK not served here): AndroidX DataStore's file-backed store; kept in memory here.
package datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import preferences.PreferencesTransform;

/** Keeps the current data in memory; an update applies the transform to it. */
public class FileStore {
    public final MutableStateFlow state;
    public final Flow data;

    public FileStore(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
        this.data = state;
    }

    public Object updateData(PreferencesTransform transform, Continuation continuation) {
        Object updated = transform.block.invoke(state.getValue(), continuation);
        state.setValue(updated);
        return updated;
    }
}
