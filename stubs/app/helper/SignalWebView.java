// Stand-in (SDK not served here): Google Mobile Ads signal-collection web view.
package app.helper;

public class SignalWebView {
}
