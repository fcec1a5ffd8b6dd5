// Stand-in (SDK not served here): Cloud Firestore (view change internals)
package documents;

/**
 * The key of a document.
 */
public abstract class DocumentKey implements Comparable {
}
