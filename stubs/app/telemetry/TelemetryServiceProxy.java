// Stand-in (SDK not served here): Google Play services (API client connection); telemetry service proxy
package app.telemetry;

/**
 * The proxy of the telemetry logging service.
 */
public class TelemetryServiceProxy extends com.google.android.gms.internal.ads.D4_2 {
}
