// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package local;

/**
 * The outcome of allocating a target: its id and its record.
 */
public abstract class AllocationResult {
    public int targetId;
    public TargetRecord targetData;
}
