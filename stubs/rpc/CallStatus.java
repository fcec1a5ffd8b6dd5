// Stand-in (SDK not served here): gRPC call status.
package rpc;

public class CallStatus {
    public final int code;

    public CallStatus(int code) {
        this.code = code;
    }

    public boolean isOk() {
        return code == 0;
    }
}
