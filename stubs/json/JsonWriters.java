// Stand-in (SDK not served here): JSON helpers for request logging.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonWriters {
    /** Writes the map as a "headers" object of string values. */
    public static void writeMap(JsonWriter jsonWriter, Map map) throws IOException {
        jsonWriter.name("headers").beginObject();
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                jsonWriter.name(String.valueOf(e.getKey())).value(String.valueOf(e.getValue()));
            }
        }
        jsonWriter.endObject();
    }
}
