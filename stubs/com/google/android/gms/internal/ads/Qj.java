// Stand-in (SDK not served here): Google Mobile Ads internal type; signal event reporter.
package com.google.android.gms.internal.ads;

public class Qj {
}
