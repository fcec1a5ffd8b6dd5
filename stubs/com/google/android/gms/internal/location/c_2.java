// Stand-in (SDK not served here): Google Play services location (remote service interface)
package com.google.android.gms.internal.location;

/**
 * The location service's remote interface.
 */
public interface c_2 {
}
