// Stand-in (SDK not served here): Firestore's resource path parser.
package firestoremodel;

import java.util.ArrayList;
import java.util.List;

public final class PathParser {
    public static ResourcePath parse(String path) {
        List<String> segments = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return new ResourcePath(segments);
    }
}
