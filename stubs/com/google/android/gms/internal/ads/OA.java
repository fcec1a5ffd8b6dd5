// Stand-in (SDK not served here): Google Mobile Ads internal type; a settable future
package com.google.android.gms.internal.ads;

/**
 * Settles a future: k1 hands it its outcome.
 */
public abstract class OA {
    public abstract void k1(Object outcome);
}
