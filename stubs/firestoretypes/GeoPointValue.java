// Stand-in (SDK not served here): Firestore's GeoPoint.
package firestoretypes;

public final class GeoPointValue {
    public final double latitude;
    public final double longitude;

    public GeoPointValue(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
