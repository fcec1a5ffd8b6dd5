// Stand-in (SDK not served here): Google Play services connection result.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
