// Stand-in (SDK not served here): Google Play services API exception
package com.google.android.gms.common.api;

/**
 * A failed Google Play services API call, with its status code.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
