package daldelin.videosaver.storysaver.downloads;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.container.AppContainer;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test-only driver of FileDownloader under Robolectric: a fresh download queue per test, and a
 * wait that starts the in-process download service the library asked for (Robolectric only
 * records startService) and runs the main looper, where the library delivers its callbacks and
 * the screens post their lists, until the condition holds.
 */
public final class DownloadService {
    /** The service starts already carried out (the app's other started services are left alone). */
    private static final Set<Intent> STARTED = Collections.newSetFromMap(new WeakHashMap<>());

    private DownloadService() {
    }

    /**
     * A fresh download queue on this test's app: Robolectric keeps the app's statics from test to
     * test, while each test starts a new app with new storage. FileDownloader's callbacks go to the
     * main looper one by one: its batches wait on a delayed message, and Robolectric drops the
     * looper's messages when a test ends, which would hold later batches back for ever.
     */
    public static void freshQueue() {
        FileDownloader.disableAvoidDropFrame();
        ((SQLiteDatabase) AppContainer.instance.dbController.value).close();
        AppContainer.instance = new AppContainer();
    }

    /** True while no FileDownloader thread is running a download (a paused one ends on its next read). */
    public static boolean noDownloadRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(DownloadLaunchRunnable.class.getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(FileDownloadService.SharedMainProcessService.class.getName())
                        && STARTED.add(started)) {
                    Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
                }
            }
            // The main looper's clock moves on with the wait, so frames (layout) and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
