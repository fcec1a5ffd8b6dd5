// Stand-in (SDK not served here): Firestore's array message.
package firestoreproto;

import java.util.ArrayList;
import java.util.List;

public class ArrayValue {
    public final List<Value> values = new ArrayList<>();

    public int getValuesCount() {
        return values.size();
    }

    public List<Value> getValuesList() {
        return values;
    }
}
