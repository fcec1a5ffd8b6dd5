// Stand-in (SDK not served here): Firestore's Blob.
package firestoretypes;

import com.google.protobuf.ByteString;

public final class BlobValue {
    public final ByteString bytes;

    public BlobValue(ByteString bytes) {
        this.bytes = bytes;
    }
}
