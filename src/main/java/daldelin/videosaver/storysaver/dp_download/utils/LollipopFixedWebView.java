/*
 * WebView whose context is replaced, only on API levels 21 and 22, by a configuration context
 * built from an empty Configuration. All other levels use the caller's context unchanged.
 */
package daldelin.videosaver.storysaver.dp_download.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        super(Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22 ? context.createConfigurationContext(new Configuration()) : context, attributeSet);
    }
}
