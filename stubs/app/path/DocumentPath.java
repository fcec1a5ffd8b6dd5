// Stand-in (SDK not served here): Cloud Firestore (path internals)
package app.path;

import java.util.List;

/**
 * A path of segments; popLast gives the parent path.
 */
public abstract class DocumentPath {
    public List segments;

    public abstract String getLastSegment();

    public abstract Object popLast();
}
