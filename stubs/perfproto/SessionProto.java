// Stand-in (SDK not served here): Firebase Performance session message.
package perfproto;

public class SessionProto {
    public final String sessionId;

    public SessionProto(String sessionId) {
        this.sessionId = sessionId;
    }
}
