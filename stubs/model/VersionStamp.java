// Stand-in (SDK not served here): Cloud Firestore internals; a snapshot version.
package model;

public final class VersionStamp {
    public final long seconds;
    public final int nanos;

    public VersionStamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
