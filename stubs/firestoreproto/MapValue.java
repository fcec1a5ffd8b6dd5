// Stand-in (SDK not served here): Firestore's map message.
package firestoreproto;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValue {
    public final Map<String, Value> fields = new LinkedHashMap<>();

    public Map<String, Value> getFieldsMap() {
        return fields;
    }
}
