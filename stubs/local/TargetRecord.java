// Stand-in (SDK not served here): Cloud Firestore (local store internals)
package local;

import query.QueryTarget;

/**
 * A listened target: the query, its id, its sequence number and why it is listened to.
 */
public class TargetRecord {
    public final QueryTarget target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;

    public TargetRecord(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
    }

    public model.VersionStamp snapshotVersion;
    public model.VersionStamp lastLimboFreeSnapshotVersion;
    public com.google.protobuf.ByteString resumeToken;
    public Integer expectedCount;

    public TargetRecord(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose, model.VersionStamp snapshotVersion, model.VersionStamp lastLimboFreeSnapshotVersion, com.google.protobuf.ByteString resumeToken, Integer expectedCount) {
        this(target, targetId, sequenceNumber, purpose);
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
