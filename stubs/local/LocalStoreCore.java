// Stand-in (SDK not served here): Cloud Firestore internals; local store (view references and target records).
package local;

import android.util.SparseArray;

import model.DocKey;
import queue.MutationQueueStore;
import refs.ReferenceRegistry;

public abstract class LocalStoreCore {
    public MutationQueueStore mutationQueue;
    public ReferenceRegistry references;
    public Persistence persistence;
    public SparseArray targetRecords = new SparseArray();
    public TargetStore targetCache;

    /** Persist only when the new record carries a resume token and the old one had none. */
    public static boolean shouldPersist(TargetRecord oldRecord, TargetRecord newRecord, Object change) {
        return oldRecord.resumeToken == null && newRecord.resumeToken != null;
    }

    public interface Persistence {
        ReferenceDelegate referenceDelegate();
    }

    public interface ReferenceDelegate {
        void removeReference(DocKey key);
    }
}
