package daldelin.videosaver.storysaver.application_class;

import daldelin.videosaver.storysaver.R;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.appcompat.widget.a1_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.appopen.AppOpenManager;

import app.click.AppHost;
import click.SetupCallback;

import com.android.billingclient.api.b_2;
import com.google.android.material.textfield.u_2;

import flow.BackgroundTask;

import app.helper.DelegatingHelper;

import holders.ClientSetup;
import holders.TimeoutConfig;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import multidex.MultiDexInstaller;

import update.DefaultParams;

/**
 * Application class. Holds static preferences, the app-open manager and an app-wide billing
 * client.
 */
public class ApplicationDownloader extends Application {

    public b_2 billingClient;
    public static ApplicationDownloader instance;
    /**
     * Null until attachBaseContext runs. isPremium and the language accessors fail if called
     * before that.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static AppOpenManager appOpenManager;

    public static boolean isPremium() {
        return prefs.getBoolean("is_premium", false);
    }

    public static String getLanguageCode() {
        // Returns "en" when no language has been stored.
        return prefs.getString("isLanguageCodeLakeLight", "en");
    }

    public static void setLanguageCode(String code) {
        prefsEditor.putString("isLanguageCodeLakeLight", code).apply();
    }

    public final void installMultiDex(Context App) {
        // The base context is attached first, so getApplicationInfo below can work.
        super.attachBaseContext(App);
        Log.i("MultiDex", "Installing application");
        // Nothing is installed when the VM already loads multiple dex files.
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
                // Without ApplicationInfo, installation is skipped and startup continues.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure is rethrown unchecked and stops application start.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
        // The file name is app_name_download plus "_LakeLight". For example, "Saver" gives
        // "Saver_LakeLight". Changing that string switches to a new, empty file.
        prefs = getSharedPreferences(getResources().getString(R.string.app_name_download) + "_LakeLight", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before the worker threads start so they can read it.
        instance = this;

        // These three threads start together, with no ordering between them.
        new Thread(new startup.StartupTask(this, 0)).start();
        
        new Thread(new init.InitTask(5)).start();
        
        new Thread(new startup.StartupTask(this, 1)).start();
        
        AppOpenManager manager = new AppOpenManager();
        manager.currentAd = null;
        manager.isLoading = Boolean.FALSE;
        manager.isShowing = false;
        manager.appDownloader = this;

        // The same manager receives both activity callbacks and process lifecycle events.
        registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.O.L.a(manager);
        appOpenManager = manager;
        // Initialize billing
        billing.ClientBuilder builder = new billing.ClientBuilder(this);
        builder.pendingParams = new listeners.MultiHandler(10);
        builder.purchasesListener = new u_2(6);
        this.billingClient = builder.build();
        // This client is separate from the one each premium screen builds.
        this.billingClient.f(new DelegatingHelper(10, this));

        Context appContext = this.getApplicationContext();
        registry.ContextHolder.instance.callback = new select.ItemSelectCallback(appContext);

        // Lazily create the shared task executor holder
        if (executor.TaskExecutorHolder.instance == null) {
            synchronized (executor.TaskExecutorHolder.class) {
                // The second check under the class lock keeps one instance if two callers pass the
                // first check.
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
        appcontext.AppContextProvider.appContext = getApplicationContext();
        ClientSetup setup = new ClientSetup(19, false);
        a1_2 sharedConfig = store.ConfigStore.config;
        // Holding the config's lock makes x and the cleared fields I–L change as one step for
        // others locking it.
        synchronized (sharedConfig) {
            sharedConfig.x = new SetupCallback(16, setup);
            sharedConfig.I = null;
            sharedConfig.J = null;
            sharedConfig.K = null;
            sharedConfig.L = null;
        }
        TimeoutConfig timeouts = new TimeoutConfig(18, false);
        // Read and connect timeouts are both 15000.
        timeouts.readTimeout = 15000;
        timeouts.connectTimeout = 15000;
        // setup is already referenced by the callback above, so these later assignments are seen
        // through that same object.
        setup.appHost = new AppHost(17, timeouts);
        setup.params = new DefaultParams(15);
    }


}
