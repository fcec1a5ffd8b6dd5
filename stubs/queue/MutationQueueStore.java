// Stand-in (SDK not served here): Cloud Firestore internals; mutation queue with its stream token.
package queue;

import com.google.protobuf.ByteString;

public class MutationQueueStore {
    public ByteString lastStreamToken;

    /** Nothing is persisted by this stand-in. */
    public void persistMetadata() {
    }
}
