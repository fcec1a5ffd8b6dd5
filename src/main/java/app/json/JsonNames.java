/*
 * Turns the name of the next object member into a value token so that it can be read as a string,
 * for both tree-backed and streaming JSON readers.
 */
package app.json;

import jsonmodel.JsonValue;

import jsontree.TreeReader;

import androidx.fragment.app.StringSupport;

import java.util.Iterator;
import java.util.Map;

public final class JsonNames {
    public static JsonNames instance;

    public static void promoteNameToValue(JsonReader jsonReader) {
        if (jsonReader instanceof TreeReader) {
            TreeReader treeReader = ((TreeReader) jsonReader);
            treeReader.expect(5);
            // The next entry comes from the iterator on top of the stack. Its value is pushed
            // first, so the key, wrapped as a JsonValue, ends up on top and is read before the
            // value.
            Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
            treeReader.push(entry.getValue());
            treeReader.push(new JsonValue((String) entry.getKey()));
            return;
        }
        int i = jsonReader.peeked;
        // A value of 0 means nothing has been peeked yet, so the token is peeked now.
        if (i == 0) {
            i = jsonReader.doPeek();
        }
        // Re-mark the peeked name token as the matching string token
        if (i == 13) {
            jsonReader.peeked = 9;
        } else if (i == 12) {
            jsonReader.peeked = 8;
        } else if (i == 14) {
            jsonReader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + StringSupport.tokenName(jsonReader.peek()) + jsonReader.locationString());
        }
    }
}
