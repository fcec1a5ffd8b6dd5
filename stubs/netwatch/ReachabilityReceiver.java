// Stand-in (SDK not served here): Cloud Firestore internals; connectivity broadcast receiver.
package netwatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReachabilityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
