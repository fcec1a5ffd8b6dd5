// Stand-in (SDK not served here): Google Play services (API client connection); parcel helpers
package app.binder;

/**
 * Binder parcel helpers.
 */
public final class ParcelHelper {
    public static int version;

    private ParcelHelper() {
    }
}
