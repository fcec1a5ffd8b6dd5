/*
 * Application class that prepares process-wide state before any screen runs. attachBaseContext
 * installs MultiDex when the VM lacks support and opens the private preferences file behind the
 * static preferences and prefsEditor, which the language and premium accessors use. onCreate
 * records the instance and context and starts three background threads. It also registers an
 * AppOpenManager for activity and process lifecycle events, connects a second BillingClient,
 * creates shared singletons and configures FileDownloader with 15-second timeouts. The platform
 * calls attachBaseContext before onCreate, and this class relies on that order.
 */
package daldelin.videosaver.storysaver.application_class;

import daldelin.videosaver.storysaver.R;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.appopen.AppOpenManager;

import com.android.billingclient.api.BillingClient;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

import flow.BackgroundTask;

import app.helper.DelegatingHelper;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import multidex.MultiDexInstaller;

public class ApplicationDownloader extends Application {

    public BillingClient billingClient;
    public static ApplicationDownloader instance;
    /**
     * Null until attachBaseContext runs. isAdFree and the language accessors fail if called
     * before that.
     */
    public static SharedPreferences preferences;
    /**
     * One editor shared by every caller; each put here is followed by apply, which also saves any
     * puts other callers left pending.
     */
    public static SharedPreferences.Editor prefsEditor;

    public static AppOpenManager appOpenManager;
    /** The application context; set at the start of onCreate. */
    public static Context appContext;

    /**
     * Returns false when is_premium was never written.
     */
    public static boolean isAdFree() {
        return preferences.getBoolean("is_premium", false);
    }

    public static String getLanguageCode() {
        return preferences.getString("isLanguageCodeLakeLight", "en");
    }

    /**
     * apply saves in the background, yet getLanguageCode sees the new code immediately.
     */
    public static void setLanguageCode(String code) {
        prefsEditor.putString("isLanguageCodeLakeLight", code).apply();
    }

    /**
     * Makes code the locale of the whole app: the default Locale and the application's
     * resources, so strings read through appContext come in that language.
     */
    public static void applyLanguage(String code) {
        // The current configuration is copied so only the locale changes; appContext must already
        // be set, so this works only after onCreate.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = appContext.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public final void installMultiDex(Context App) {
        // The base context is attached first, because getApplicationInfo below delegates to it.
        super.attachBaseContext(App);
        Log.i("MultiDex", "Installing application");
        // When this flag is set nothing is installed; only a log line is written.
        if (MultiDexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Installs using the APK path and the app's data directory.
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure is rethrown unchecked, which aborts app start; "install done" is
                // logged only on success.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
        // installMultiDex has attached the base context, so getSharedPreferences works here; the
        // file name is the app_name_download string plus "_LakeLight", private to the app.
        preferences = getSharedPreferences(getResources().getString(R.string.app_name_download) + "_LakeLight", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();

        // The three threads are started and never joined, so they run alongside the rest of
        // onCreate; StartupTask gets this application with cases 0 and 1.
        new Thread(new startup.StartupTask(this, 0)).start();
        
        new Thread(new init.InitTask(5)).start();
        
        new Thread(new startup.StartupTask(this, 1)).start();
        
        // Starts with no ad loaded, ads not disabled and nothing showing; the same object receives
        // activity callbacks and process lifecycle events.
        AppOpenManager manager = new AppOpenManager();
        manager.appOpenAd = null;
        manager.adDisabled = Boolean.FALSE;
        manager.isShowingAd = false;
        manager.appDownloader = this;

        registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        appOpenManager = manager;
        // Initialize billing
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.enablePendingPurchases();
        // This client starts no purchase flow, so no purchase updates come to it.
        builder.setListener((billingResult, purchases) -> { });
        this.billingClient = builder.build();
        // A client separate from the premium screen's; DelegatingHelper case 10 receives the
        // connection result.
        this.billingClient.startConnection(new DelegatingHelper(10, this));

        registry.ContextHolder.instance.callback = new select.ItemSelectCallback(appContext);

        // Lazily create the shared task executor holder
        if (executor.TaskExecutorHolder.instance == null) {
            // Checked again under the class lock so two racing threads cannot both create a
            // holder.
            synchronized (executor.TaskExecutorHolder.class) {
                if (executor.TaskExecutorHolder.instance == null) {
                    executor.TaskExecutorHolder.instance = new executor.TaskExecutorHolder(0);
                }
            }
        }
        ((executor.TaskExecutor) executor.TaskExecutorHolder.instance.delegate).backgroundExecutor.execute(new BackgroundTask(4));
        if (registry.SingletonRegistry.instance == null) {
            synchronized (registry.SingletonRegistry.class) {
                if (registry.SingletonRegistry.instance == null) {
                    registry.SingletonRegistry singletonRegistry = new registry.SingletonRegistry(0);
                    new ConcurrentHashMap<>();
                    new AtomicInteger();
                    registry.SingletonRegistry.instance = singletonRegistry;
                }
            }
        }
        // FileDownloader keeps the application context and takes setup as its init parameters.
        DownloadMgrInitialParams.InitCustomMaker setup = FileDownloader.setupOnApplicationOnCreate(this);
        FileDownloadUrlConnection.Configuration timeouts = new FileDownloadUrlConnection.Configuration();
        // Both timeouts are in milliseconds, so 15000 means 15 seconds.
        timeouts.readTimeout(15000);
        timeouts.connectTimeout(15000);
        // setup is already held by FileDownloader, so these later settings are seen through that
        // same object.
        setup.connectionCreator(new FileDownloadUrlConnection.Creator(timeouts));
        // commit applies the settings collected on setup.
        setup.commit();
    }


}
