// Stand-in (SDK not served here): Firestore's Value message.
package firestoreproto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

/** One typed value; valueTypeCase says which field is set (3 = integer, 11 = timestamp, ...). */
public class Value {
    public int valueTypeCase;
    public boolean booleanValue;
    public long integerValue;
    public double doubleValue;
    public Timestamp timestampValue;
    public String stringValue;
    public ByteString bytesValue;
    public String referenceValue;
    public LatLng geoPointValue;
    public ArrayValue arrayValue;
    public MapValue mapValue;

    public int getValueTypeCase() {
        return valueTypeCase;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public long getIntegerValue() {
        return integerValue;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    /**
     * Unset message and string fields give null here, unlike protobuf getters, which give the
     * default message or an empty string.
     */
    public Timestamp getTimestampValue() {
        return timestampValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public ByteString getBytesValue() {
        return bytesValue;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public LatLng getGeoPointValue() {
        return geoPointValue;
    }

    public ArrayValue getArrayValue() {
        return arrayValue;
    }

    public MapValue getMapValue() {
        return mapValue;
    }
}
