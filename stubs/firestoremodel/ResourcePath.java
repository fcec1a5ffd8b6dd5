// Stand-in (SDK not served here): Firestore's slash-separated resource path.
package firestoremodel;

import java.util.List;

public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
