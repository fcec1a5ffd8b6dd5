package pending;

import android.util.Log;

/** A follow-up step of the push set-up, posted once the advertising id is stored (kind 3). */
public final class PendingTask implements Runnable {
    public final int kind;

    public PendingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("iZooto", "set-up step " + kind);
    }
}
