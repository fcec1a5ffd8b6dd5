// Stand-in (SDK not served here): Google Mobile Ads internal type; the showing activity holder.
package com.google.android.gms.internal.ads;

public class sg {
}
