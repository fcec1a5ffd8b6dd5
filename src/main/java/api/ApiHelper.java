package api;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Addresses and request fields of the profile-picture search (Activity_Loading_DP). The search
 * server's address is a setting (system property "dp.search.api.url"; a local address when
 * unset), so a local stand-in server can answer.
 */
public final class ApiHelper {
    /** System property that points the profile search at a server. */
    public static final String BASE_URL_PROPERTY = "dp.search.api.url";

    private ApiHelper() {
    }

    /** The search server's address, ending with "/", followed by path. */
    public static String getUrl(String path) {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/") + path;
    }

    /** Request field v1: the app's version name ("" when unknown). */
    public static String getV1(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Request field v2: the app's package name. */
    public static String getV2(Context context) {
        return context.getPackageName();
    }

    /** Request field a: the SHA-256 of the query, in lower-case hex. */
    public static String sign(String query) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(query.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
