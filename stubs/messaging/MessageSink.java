// Stand-in (SDK not served here): provider interface of the transport handler factory.
package messaging;

public interface MessageSink {
    Object get();
}
