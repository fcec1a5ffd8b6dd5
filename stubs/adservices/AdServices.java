// Stand-in (SDK not served here): Google Mobile Ads service registry; only its error reporter is used.
package adservices;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
