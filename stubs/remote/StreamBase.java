// Stand-in (SDK not served here): Cloud Firestore internals; a server stream.
package remote;

import rpc.CallStatus;

public abstract class StreamBase {
    public abstract boolean isStarted();

    public abstract void close(StreamState state, CallStatus status);
}
