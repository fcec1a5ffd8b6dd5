// Stand-in (SDK not served here): Firestore's value type ordering.
package firestoremodel;

import firestoreproto.Value;

public final class Values {
    /**
     * Type order of a value: 0 null, 1 boolean, 2 number, 3 timestamp, 4 server timestamp,
     * 5 string, 6 bytes, 7 reference, 8 geo point, 9 array, 10 vector, 11 map.
     */
    public static int typeOrder(Value value) {
        switch (value.getValueTypeCase()) {
            case 11: return 0;
            case 1: return 1;
            case 2:
            case 3: return 2;
            case 10: return 3;
            case 17: return 5;
            case 18: return 6;
            case 5: return 7;
            case 8: return 8;
            case 9: return 9;
            case 6:
                if (value.getMapValue() != null && value.getMapValue().getFieldsMap().containsKey("__local_write_time__")) {
                    return 4;
                }
                if (value.getMapValue() != null && value.getMapValue().getFieldsMap().containsKey("value")
                        && value.getMapValue().getFieldsMap().containsKey("__type__")) {
                    return 10;
                }
                return 11;
            default: return -1;
        }
    }
}
