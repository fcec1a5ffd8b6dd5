// Stand-in (SDK not served here): AndroidX DataStore's DataStore interface (library not served).
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataStore {
    Object updateData(Function2 transform, Continuation continuation);

    Flow getData();
}
