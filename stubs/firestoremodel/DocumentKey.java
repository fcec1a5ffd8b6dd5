// Stand-in (SDK not served here): Firestore's document key.
package firestoremodel;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    /** name is projects/p/databases/d/documents/...; the key is the part after "documents". */
    public static DocumentKey fromName(String name) {
        ResourcePath full = PathParser.parse(name);
        int start = Math.min(5, full.segments.size());
        return new DocumentKey(new ResourcePath(full.segments.subList(start, full.segments.size())));
    }
}
