// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package local;

/**
 * Why a query target is listened to.
 */
public enum TargetPurpose {
    LISTEN, EXISTENCE_FILTER_MISMATCH, EXISTENCE_FILTER_MISMATCH_BLOOM, LIMBO_RESOLUTION
}
