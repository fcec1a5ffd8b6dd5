package app.news;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Shared helpers of the iZooto push code (its Util and RestClient). The iZooto SDK and its
 * servers are not part of this build: sendRequest contacts nothing and reports a failure to the
 * callback, so callers take their offline path; errors are logged.
 */
public final class ZootoBase {
    private ZootoBase() {
    }

    /** Logs an exception raised in className.methodName. */
    public static void handleOnException(Context context, String message, String className, String methodName) {
        Log.e("iZooto", className + "." + methodName + ": " + message);
    }

    /** Same report as handleOnException. */
    public static void handleException(Context context, String message, String className, String methodName) {
        handleOnException(context, message, className, methodName);
    }

    /** Logs a request that could not be completed. */
    public static void trackRequest(Context context, String data, String reason) {
        Log.w("iZooto", reason + ": " + data);
    }

    public static void debugLog(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** The device key iZooto sends as "bKey": the device's ANDROID_ID. */
    public static String browserKey(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's label, sent as the campaign name of iZooto links. */
    public static String appName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** The iZooto server is not reachable in this build: the callback is told the request failed. */
    public static void sendRequest(String url, Map<String, String> data, JSONObject body, CoreHandler callback) {
        if (callback != null) {
            callback.persistEvents(0, "iZooto server not available", null);
        }
    }

    /** true when one of this app's processes is in the foreground. */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Loads the picture at url (a notification's icon or big image). */
    public static Bitmap loadResource(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
