package binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Holds the binder of the advertising-id service once it connects. */
public final class AdIdServiceConnection implements ServiceConnection {
    public volatile Object binder;
    private final CountDownLatch connected = new CountDownLatch(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
        this.connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
    }

    /** Waits off the main thread up to 10 s for the service to connect; null if it does not. */
    public IBinder awaitBinder() throws InterruptedException {
        this.connected.await(10, TimeUnit.SECONDS);
        return (IBinder) this.binder;
    }
}
