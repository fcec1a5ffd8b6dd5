// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package query;

/**
 * A query target that can be listened to.
 */
public abstract class QueryTarget {
}
