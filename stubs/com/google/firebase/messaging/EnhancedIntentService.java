// Stand-in (SDK not served here): Firebase Cloud Messaging (intent service base)
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

/**
 * A service that handles each intent it is started with; no push messages arrive here.
 */
public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);
}
