// Stand-in (SDK not served here): Google Mobile Ads internal type; component holder.
package com.google.android.gms.internal.ads;

public class Ud {
}
