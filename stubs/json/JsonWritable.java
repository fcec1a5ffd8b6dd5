// Stand-in (SDK not served here): object that writes itself as JSON.
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
