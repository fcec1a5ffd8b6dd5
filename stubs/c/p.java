// Stand-in (SDK not served here): User Messaging Platform internal type; consent form listener.
package c;

public interface p {
    void onConsentFormLoaded();
}
