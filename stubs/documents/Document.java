// Stand-in (SDK not served here): Cloud Firestore (view change internals)
package documents;

/**
 * A document; key names it.
 */
public abstract class Document {
    public DocumentKey key;
}
