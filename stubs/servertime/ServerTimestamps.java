// Stand-in (SDK not served here): Firestore's pending server timestamp fields.
package servertime;

import com.google.protobuf.Timestamp;

import firestoreproto.Value;

public final class ServerTimestamps {
    public static Value getPreviousValue(Value value) {
        return value.getMapValue().getFieldsMap().get("__previous_value__");
    }

    public static Timestamp getLocalWriteTime(Value value) {
        return value.getMapValue().getFieldsMap().get("__local_write_time__").getTimestampValue();
    }
}
