// Stand-in (SDK not served here): Google Mobile Ads internal type; adapter show failure.
package com.google.android.gms.internal.ads;

public class Ih extends Exception {
    public Ih(String message) {
        super(message);
    }

    public Ih(Throwable cause) {
        super(cause);
    }
}
