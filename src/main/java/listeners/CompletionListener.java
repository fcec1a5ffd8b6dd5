package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import app.click.MultiModeHandler;

/**
 * Receives a finished push-token request. Kind 19 stores the FCM token as "deviceToken" in the
 * push preferences; a null token is not stored.
 */
public final class CompletionListener implements OnSuccessListener<String> {
    public final Object owner;
    public final int kind;
    public final MultiModeHandler prefs;

    public CompletionListener(Object owner, int kind, MultiModeHandler prefs) {
        this.owner = owner;
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public void onSuccess(String token) {
        if (token != null && !token.isEmpty()) {
            prefs.setStringData("deviceToken", token);
        }
    }
}
