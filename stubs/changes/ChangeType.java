// Stand-in (SDK not served here): Cloud Firestore (view change internals)
package changes;

/**
 * How a document changed in a view.
 */
public enum ChangeType {
    REMOVED, ADDED, MODIFIED, METADATA
}
