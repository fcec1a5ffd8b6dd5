// Stand-in (SDK not served here): Google Mobile Ads internal type; a failure outcome
package com.google.android.gms.internal.ads;

/**
 * A failed outcome: the failure message and its code.
 */
public final class Rv {
    public final String message;
    public final int code;

    public Rv(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
