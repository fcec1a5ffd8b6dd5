// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package ids;

/**
 * Generates target ids: next is the id the next target gets.
 */
public abstract class IdCounter {
    public int next;
}
