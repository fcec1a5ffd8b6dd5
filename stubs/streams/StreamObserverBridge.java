// Stand-in (SDK not served here): Cloud Firestore internals; observer of one server stream.
package streams;

public class StreamObserverBridge {
    public Object stream;
}
