package app.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Opens a notification's landing page in the browser; mainHandler posts to the main thread. */
public final class LandingPageOpener {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LandingPageOpener() {
    }

    /** A null or empty url opens nothing. */
    public static void open(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
