// Stand-in (SDK not served here): Google Mobile Ads internal type; ad listener holder.
package com.google.android.gms.internal.ads;

public class fp {
}
