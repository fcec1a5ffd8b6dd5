// Stand-in (SDK not served here): Google Play services API descriptor.
package com.google.android.gms.common.api;

public class e_2 {
}
