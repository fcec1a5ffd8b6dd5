// Stand-in (SDK not served here): gRPC response headers.
package rpc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HeaderSet {
    public static final HeaderMarshaller ASCII_MARSHALLER = new HeaderMarshaller() {
    };
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
    public int size;

    public byte[] nameAt(int index) {
        return names.get(index).getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Returns the raw string; gRPC parses it with the key's marshaller.
     */
    public Object get(HeaderKey key) {
        for (int i = size - 1; i >= 0; i--) {
            if (names.get(i).equalsIgnoreCase(key.name)) {
                return values.get(i);
            }
        }
        return null;
    }
}
