// Stand-in (SDK not served here): Google Play services (API client connection); telemetry service client
package app.telemetry;

/**
 * The client of the telemetry logging service.
 */
public abstract class TelemetryClient extends com.google.android.gms.common.internal.f_2 {
}
