// Stand-in (SDK not served here): Google Mobile Ads internal type; network dispatcher thread with its quit flag.
package com.google.android.gms.internal.ads;

public class v2_2 extends Thread {
    public volatile boolean J;
}
