// Stand-in (SDK not served here): Cloud Firestore internals; listen stream.
package remote;

public class ListenChannel {
    public void inhibitBackoff() {
    }
}
