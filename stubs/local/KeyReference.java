// Stand-in (SDK not served here): Cloud Firestore internals; a document referenced by a target.
package local;

import model.DocKey;

public final class KeyReference {
    public final DocKey key;
    public final int targetId;

    public KeyReference(DocKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyReference && ((KeyReference) other).key.equals(key) && ((KeyReference) other).targetId == targetId;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + targetId;
    }
}
