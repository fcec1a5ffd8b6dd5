// Stand-in (SDK not served here): Google Mobile Ads internal type; the ad loader's future
package com.google.android.gms.internal.ads;

/**
 * A settable future of the ad loader.
 */
public abstract class Bh extends OA {
}
