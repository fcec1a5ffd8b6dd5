// Stand-in (SDK not served here): Cloud Firestore internals; write stream.
package remote;

public class WriteChannel {
    public void inhibitBackoff() {
    }
}
