// Stand-in (SDK not served here): Google Play services internal holder; I holds its listener.
package com.google.android.gms.internal.measurement;

public class O1_2 {
    public Object I;
}
