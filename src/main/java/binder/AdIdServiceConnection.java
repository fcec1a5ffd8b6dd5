package binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Holds the binder of the advertising-id service once it connects. */
public final class AdIdServiceConnection implements ServiceConnection {
    public volatile Object binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
    }
}
