// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package local;

import ids.IdCounter;

/**
 * Firestore's local store: the id generator of new targets, the persistence layer and the
 * target cache.
 */
public abstract class LocalCache {
    public IdCounter idGenerator;
    public Persistence persistence;
    public TargetStore targetCache;

    /** The persistence layer; it hands out sequence numbers. */
    public interface Persistence {
        SequenceSource sequenceSource();
    }

    /** Hands out the current listen sequence number. */
    public interface SequenceSource {
        long currentSequence();
    }
}
