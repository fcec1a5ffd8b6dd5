// Stand-in (SDK not served here): Google Mobile Ads flag reader; every flag answers its default.
package adclient;

import com.google.android.gms.internal.ads.z6;

public final class FlagValues {
    public Object get(z6 flag) {
        return flag.defaultValue;
    }

    public Object getValue(z6 flag) {
        return flag.defaultValue;
    }
}
