/*
 * Runs the launch sequence and then hands off to the home or permission screen. onCreate starts
 * the ads SDK setup once per process under two locks. It then resets a stored daily counter when
 * the day changes, starts a background ad-config request and posts a UI task. Finally it branches
 * on connectivity: offline, it posts a delayed runnable; online, it creates a billing client whose
 * connection listener continues the flow. navigateToNextScreen picks the next activity from the
 * API level and granted permissions, then finishes this one. loadAppOpenAd shows an app-open ad
 * unless the app is ad-free; a failed load goes straight to navigateToNextScreen.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.admodels.InterFaceForAdsAPI;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import http.ApiClient;

import callbacks.AdFreeSplashRunnable;
import callbacks.BillingConnectionListener;
import callbacks.OfflineSplashRunnable;
import callbacks.PurchasesListener;
import callbacks.SplashUiTask;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.ads.vk;

import adload.LoadError;
import adload.LoadRequest;

import appopen.OpenAd;

import converter.JsonConverterFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import json.JsonMapper;

import adclient.AdFlags;
import adclient.BackgroundInitTask;
import adclient.ExecutorInitTask;
import adclient.InitListener;
import adclient.MobileAdsSettingManager;

import permission.PermissionHelper;

public class Downloader_Splash_Activity extends AppCompatActivity {

    public static Boolean isFirstLaunch = true;

    public static Boolean isAdEnabled = true;
    /**
     * Assigned only on the online path of onCreate, so it stays null when the device starts
     * offline.
     */
    public com.android.billingclient.api.a_2 billingClient;
    public static int launchCount = 0;
    /**
     * Checked by navigateToNextScreen only below API 33.
     */
    public final String[] manifestPermiossion = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Checked by navigateToNextScreen on API 33 and above, where all three entries must be
     * granted.
     */
    public final String[] stringManifestAllMediaPermission = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO","android.permission.READ_MEDIA_VIDEO"};
    public static Boolean isNetworkReady = true;
    public static int maxRetries = 5;

    public static String pendingAdsKey;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        boolean alreadyStarted;
        // The ads SDK is set up only once per process.
        synchronized (adsManager.stateLock) {
            // The check and the claim happen inside one stateLock block, so two concurrent
            // onCreate calls cannot both see false and both run the setup below.
            alreadyStarted = adsManager.isInitializing || adsManager.isInitialized;
            if (!alreadyStarted) {
                adsManager.isInitializing = true;
            }
        }
        if (!alreadyStarted) {
            synchronized (adsManager.managerLock) {
                try {
                    adsManager.ensureClient(this);
                    adsManager.client.setInitListener(new InitListener(adsManager));
                    adsManager.client.setAdapterProvider(new qu());
                } catch (RemoteException e) {
                    a40.h("MobileAdsSettingManager initialization failed", e);
                }
                vk.a(this);
                // Both background branches also need the same AdFlags entry to be true; if either
                // check fails, initialization runs synchronously on the calling thread.
                if (((Boolean) em.a.d()).booleanValue() && ((Boolean) AdFlags.instance.values.get(vk.J8)).booleanValue()) {
                    a40.b("Initializing on bg thread");
                    t30.a.execute(new BackgroundInitTask(adsManager, this));
                } else if (((Boolean) em.b.d()).booleanValue() && ((Boolean) AdFlags.instance.values.get(vk.J8)).booleanValue()) {
                    t30.b.execute(new ExecutorInitTask(adsManager, this));
                } else {
                    a40.b("Initializing on calling thread");
                    adsManager.initializeOnCallingThread(this);
                }
            }
        }

        // The date is formatted to day precision, so every launch within the same day yields an
        // equal string and skips both resets below.
        String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        // This compares against getSavedDate, a stored value separate from the "old_date_store"
        // preference updated next.
        boolean isTodayDateChanged = !todayDate.equalsIgnoreCase(ApplicationDownloader.getSavedDate());

        // A missing "old_date_store" reads as an empty string, so the first launch ever also marks
        // a new day.
        if (!todayDate.equalsIgnoreCase(ApplicationDownloader.preferences.getString("old_date_store", ""))) {
            ApplicationDownloader.editor.putString("old_date_store", todayDate).commit();
            ApplicationDownloader.editor.putBoolean("is_new_day__", true).apply();
        }

        // Reset the daily counter once on the first launch of a new day.
        if (isTodayDateChanged && ApplicationDownloader.preferences.getBoolean("is_new_day__", true)) {
            ApplicationDownloader.editor.putBoolean("is_new_day__", false).apply();
            ApplicationDownloader.setDailyCount(0);
        }

        // doInBackground only enqueues the request, so this returns quickly; the response is
        // handled by AdsResponseCallback.
        new FetchAdsTask().execute(new String[0]);

        runOnUiThread(new SplashUiTask(1, this));

        // getActiveNetworkInfo returns null when there is no active network, which is treated the
        // same as disconnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (!isConnected) {
            // The offline path skips billing entirely and runs the runnable after 1000 ms.
            new Handler().postDelayed(new OfflineSplashRunnable(0, this), 1000);
        } else {
            PurchasesListener purchasesListener = new PurchasesListener();
            this.billingClient = new com.android.billingclient.api.a_2(this, purchasesListener);
            // What happens after this call, including the eventual navigation, is left to
            // BillingConnectionListener, which holds this activity.
            this.billingClient.o(new BillingConnectionListener(this));
        }
    }

    public final class FetchAdsTask extends AsyncTask<String, Void, String> {

        @Override
        public final String doInBackground(String... urls) {
            ApiClient.Builder builder = new ApiClient.Builder();
            builder.baseUrl("https://backend.example/api/");
            builder.addConverterFactory(JsonConverterFactory.create(new JsonMapper()));
            // enqueue is asynchronous, so the method returns null before any response arrives and
            // the task's result carries nothing.
            builder.build().create(InterFaceForAdsAPI.class).getAds(3).enqueue(new AdsResponseCallback(this));
            return null;
        }
    }

    public final boolean hasPermission(String str) {
        // On API 22 and below, permissions are granted at install time, so the check is skipped;
        // otherwise a result of 0 counts as granted.
        return Build.VERSION.SDK_INT <= 22 || PermissionHelper.check(this, str) == 0;
    }

   /**
    * On API 33, having images and video but not audio still leads to the permission screen,
    * because every listed permission must pass.
    */
   public final void navigateToNextScreen() {
       Intent intent;
       if (Build.VERSION.SDK_INT >= 33) {
            if (hasPermission(stringManifestAllMediaPermission[0]) && hasPermission(stringManifestAllMediaPermission[1]) && hasPermission(stringManifestAllMediaPermission[2])) {
                intent = new Intent(this, ActivityHome.class);
            }
            else
            {
                intent = new Intent(this, Downloader_PermissionGrant_Activity.class);
            }
        } else if (hasPermission(manifestPermiossion[0]) && hasPermission(manifestPermiossion[1])) {
           intent = new Intent(this, ActivityHome.class);
       }
       else
           {
                intent = new Intent(this, Downloader_PermissionGrant_Activity.class);
            }
        // NEW_TASK with CLEAR_TOP, followed by finish, keeps the splash screen from staying on the
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The empty body without a super call makes the back button do nothing while the splash is
     * showing.
     */
    @Override
    public final void onBackPressed() {
    }

   public final void loadAppOpenAd() {
        if (!ApplicationDownloader.isAdFree()) {
            try {
                OpenAd.LoadCallback loadCallback = new OpenAd.LoadCallback() {
                    @Override
                    public final void onLoaded(Object obj) {
                        OpenAd openAd = (OpenAd) obj;
                        openAd.show(Downloader_Splash_Activity.this);
                        // The flag is set after show, and the content callback is attached after
                        // that.
                        ApplicationDownloader.adManager.isShowingAd = Boolean.TRUE;
                        openAd.setContentCallback(new SplashAdContentCallback(this));
                    }

                    @Override
                    public final void onLoadFailed(LoadError loadError) {
                        // A failed load clears the flag and moves on at once rather than waiting.
                        ApplicationDownloader.adManager.isShowingAd = Boolean.FALSE;
                        Downloader_Splash_Activity.this.navigateToNextScreen();
                    }
                };
                // The ad unit id comes from preferences when stored there, otherwise from the
                // string resource.
                String string = ApplicationDownloader.preferences.getString("Admob_open_Id",
                        ApplicationDownloader.appContext.getString(R.string.open_app_ad_id));
                LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
                OpenAd.load(this, string, new LoadRequest(requestBuilder), loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Ad-free users skip the ad and wait 5000 ms before the runnable runs.
            new Handler().postDelayed(new AdFreeSplashRunnable(0, Downloader_Splash_Activity.this), 5000);
        }
    }
}
