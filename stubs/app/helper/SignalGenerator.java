// Stand-in (SDK not served here): Google Mobile Ads signal generator: retry count and initialized flag; never starts a web view.
package app.helper;

import com.google.android.gms.internal.ads.Qj;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final Qj reporter = new Qj();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    /** No ads SDK runs here, so no web view is set up and no callback follows. */
    public void initializeWebView() {
    }
}
