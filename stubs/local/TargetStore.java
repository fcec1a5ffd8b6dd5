// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package local;

/**
 * The target cache: the targets and its counters; persist writes the counters.
 */
public abstract class TargetStore {
    public int highestTargetId;
    public long lastSequenceNumber;
    public long targetCount;

    public abstract void addTarget(TargetRecord record);

    public abstract void persist();

    /** Writes a changed record; this stand-in keeps nothing. */
    public void updateTargetRecord(TargetRecord record) {
    }
}
