// Stand-in (SDK not served here): Google Play services queued API call.
package com.google.android.gms.internal.location;

public class r_2 {
}
