package app.news;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.izooto.NotificationDismissedReceiver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers of the custom push notification (DispatchTask 28): the notification and countdown ids,
 * channel, intents and value decoding. No push server is reachable here, so the analytics and
 * tracking calls only log.
 */
public final class NotificationHelper {
    public static int notifyId;
    public static long countdownMillis;
    public static long countdownEnd;
    private static final Set<String> shown = new LinkedHashSet<>();

    private NotificationHelper() {
    }

    /** Base64-decodes value; "" when it is missing or not Base64. */
    public static String decodeValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static boolean isEmptyValue(String value) {
        return value == null || value.isEmpty();
    }

    public static void recordShown(String recordId) {
        shown.add(recordId);
    }

    /** The channel the notification is posted on; created on Android 8+ when missing. */
    public static String ensureChannel(Context context, NotificationManager manager, NotificationData data) {
        String channelId = "push_default";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        return channelId;
    }

    public static void trackDisplay(String trackingData) {
        Log.v("iZooto", "displayed " + trackingData);
    }

    /**
     * The intent a tap sends: the app's launch intent carrying the notification id, the action,
     * type, log value, request code and button index; null when the app has no launcher.
     */
    public static Intent buildIntent(NotificationData data, String target, String action, String type, String log, int requestCode, int index) {
        Intent intent = AppState.context.getPackageManager().getLaunchIntentForPackage(AppState.context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.putExtra("id", data.id);
        intent.putExtra("target", target);
        intent.putExtra("action", action);
        intent.putExtra("type", type);
        intent.putExtra("log", log);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("index", index);
        return intent;
    }

    /** The close button's broadcast, to the dismiss receiver, with the notification ids. */
    public static Intent buildCloseIntent(NotificationData data, int id) {
        Intent intent = new Intent(AppState.context, NotificationDismissedReceiver.class);
        intent.putExtra("id", data.id);
        intent.putExtra("notifyId", id);
        return intent;
    }

    public static PendingIntent dismissIntent(String id) {
        Intent intent = new Intent(AppState.context, NotificationDismissedReceiver.class).putExtra("id", id);
        return PendingIntent.getBroadcast(AppState.context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** true for left-to-right locales. */
    public static boolean useLeftLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
    }

    /** The countdown in seconds as digits, from the timer value; "" when there is none. */
    public static String resolveTimer(String timerKey, String timerValue) {
        if (timerValue == null) {
            return "";
        }
        return timerValue.replaceAll("[^0-9]", "");
    }

    public static boolean hasBadge(NotificationData data) {
        return data.badgeCount > 0;
    }

    public static String targetPackage(Context context) {
        return context.getPackageName();
    }

    public static void logError(Context context, String message, String className, String methodName) {
        ZootoBase.handleException(context, message, className, methodName);
    }

    /** No expiry is known, so the notification does not time out (0). */
    public static long computeWhen(NotificationData data) {
        return 0;
    }

    /** No accent colour is configured: null. */
    public static BigInteger getColorValue() {
        return null;
    }

    public static String encodeAction(String action) {
        return action == null ? "" : action;
    }

    /** A numeric tag is the id itself; any other tag uses its hash. */
    public static int parseId(String tagId) {
        try {
            return Integer.parseInt(tagId);
        } catch (NumberFormatException e) {
            return tagId.hashCode();
        }
    }

    public static void sendAnalytics(NotificationData data, String count, String flag, String log) {
        Log.v("iZooto", "analytics " + data.id + " " + count + flag + log);
    }

    public static void processHybrid(Context context, NotificationData data) {
        Log.v("iZooto", "hybrid payload " + data.id);
    }

    public static void clearNotification(Context context, int badgeCount) {
        Log.v("iZooto", "badge " + badgeCount);
    }
}
