package daldelin.videosaver.storysaver.activity;

import executors.WorkExecutor;

import app.work.WorkTask;

import tasks.PendingTask;
import tasks.TaskExecutors;

import adclient.AdsInitializer;
import adclient.SettingsHolder;
import adclient.RequestConverter;
import adclient.RequestBuilder;
import adclient.RequestData;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.F;

import app.reflect.KotlinIntrinsics;

import app.utils.AdLoadingVisibility;
import app.utils.HomeNativeAdLoader;

import modules.ContextModule;

import app.click.CreationNavigator;
import app.click.DialogClickListener;
import app.click.DispatchClickListener;
import app.click.EmptyPermissionListener;
import app.click.HomeClickListener;
import app.click.IndexedAction;
import app.click.InstallStateHandler;
import app.click.PermissionErrorToaster;
import app.click.StartupCallback;
import app.click.UpdateCheckCallback;
import app.click.UpdateComponentHolder;

import notices.ClickDelegate;

import adloader.AdLoaderBuilder;
import adloader.AdLoaderHandle;

import adutil.AdExecutors;
import adutil.AdLog;

import runnables.IndexedRunnable;

import listeners.IndexedListener;

import requests.ConsentRequestParams;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.E6_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.z6;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.c_2;
import com.google.android.play.core.appupdate.d_2;
import com.google.android.play.core.appupdate.k_2;
import com.karumi.dexter.Dexter;

import app.databinding.GalleryImagesBinding;

import providers.LazyProvider;

import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import viewcompat.ViewCompatApi;
import viewcompat.ViewCompatRegistry;

import systembars.DarkModeDetector;
import systembars.SystemBarStyle;
import systembars.EdgeToEdge;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.ConsentInfoProvider;

/**
 * Home screen. It sets up the system bars, the consent request, the ad SDK start, the home and
 * exit-sheet native ads, the in-app update checks, the exit dialog and the click targets of the
 * home grid.
 */
public final class ActivityHome extends AppCompatActivity {
    /**
     * Guards the ad SDK start. onCreate flips it with getAndSet(true), so initialize runs at most
     * once per activity instance even if consent is already granted.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public BottomSheetDialog bottomSheetDialog;
    public View bottomSheetView;
    public Dialog exitDialog;
    public int updateRetryCount;
    public ConsentInfo adConsentManager;
    public d_2 appUpdateManager;
    public InstallStateHandler installStateListener;
    public static final int INITIAL_STATE = 0;
    /**
     * Registered with the back dispatcher in onCreate against this activity's lifecycle, so it is
     * removed with the activity.
     */
    public final F backPressedCallback = new F(6, this);

    public GalleryImagesBinding binding;


    /**
     * Gets the shared update manager, registers the install state listener and asks for update
     * info. The callback variant depends on ActivitySplash.adRetryCount.
     */
    public final void checkForAppUpdate() {
        final Context applicationContext = this.getApplicationContext();
        UpdateComponentHolder component;
        // Lazily creates the shared update component
        synchronized (b_2.class) {
            // The check happens inside the class lock, so only one holder is ever created even
            // when several callers race.
            if (b_2.a == null) {
                // The holder is static, so it is built on the application context and never keeps
                // this activity alive. The passed context is the fallback when that is null.
                Context appContext = applicationContext.getApplicationContext();
                ContextModule contextModule = new ContextModule(appContext != null ? appContext : applicationContext, 2);
                b_2.a = new UpdateComponentHolder(contextModule);
            }
            component = b_2.a;
        }
        this.appUpdateManager = (d_2) ((LazyProvider) component.managerProvider).get();
        InstallStateHandler installStateUpdatedListener = new InstallStateHandler(this);
        this.installStateListener = installStateUpdatedListener;
        final d_2 appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            // Locks are taken as manager first, then registry. Keep that order anywhere both are
            // held.
            synchronized (appUpdateManager) {
                c_2 listenerRegistry = appUpdateManager.b;
                synchronized (listenerRegistry) {
                    listenerRegistry.a.d("registerListener");
                    listenerRegistry.d.add(installStateUpdatedListener);
                    listenerRegistry.a();
                }
            }
        }
        // adRetryCount of 0 uses callback mode 1 with action index 2, and any other value uses
        // mode 0 with index 1. onActivityResult repeats this branch, so keep the two copies
        // matching.
        if(ActivitySplash.adRetryCount == 0){
            final d_2 appUpdateManager2 = this.appUpdateManager;
            PendingTask updateInfoTask;
            if (appUpdateManager2 != null) {
                updateInfoTask = appUpdateManager2.a();
            } else {
                updateInfoTask = null;
            }
            if (updateInfoTask != null) {
                final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this, 1);
                final IndexedAction indexedAction = new IndexedAction(2, updateCheckCallback);
                // Success is delivered on the main executor, so the callback may touch views
                // directly.
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN, indexedAction);
            }
        } else {
            final d_2 appUpdateManager3 = this.appUpdateManager;
            PendingTask updateInfoTask2;
            if (appUpdateManager3 != null) {
                updateInfoTask2 = appUpdateManager3.a();
            } else {
                updateInfoTask2 = null;
            }
            if (updateInfoTask2 != null) {
                final UpdateCheckCallback updateCheckCallback2 = new UpdateCheckCallback(this, 0);
                final IndexedAction indexedAction2 = new IndexedAction(1, updateCheckCallback2);
                updateInfoTask2.addOnSuccessListener(TaskExecutors.MAIN, indexedAction2);
            }
        }
    }
    /**
     * Shows the install prompt. Its "Install" action is routed to HomeClickListener mode 4.
     */
    public final void showUpdateReadySnackbar() {
        final ClickDelegate snackbar = ClickDelegate.make(this.findViewById(2131362013), "New app is ready!", -2);
        snackbar.setAction("Install", new HomeClickListener(this, 4));
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(this.getColor(2131100486));
        snackbar.show();
    }
    /**
     * Wires the confirm and cancel buttons each time. setOnClickListener replaces any earlier
     * listener, so repeated calls do not stack handlers.
     */
    public final void showExitDialog() {
        final Dialog exitDialog = this.exitDialog;
        if (exitDialog != null) {
            final View confirmButton = exitDialog.findViewById(2131362233);

            if (confirmButton != null) {
                confirmButton.setOnClickListener(new HomeClickListener(this, 2));
            }
        }
        final Dialog exitDialog2 = this.exitDialog;
        if (exitDialog2 != null) {
            final View cancelButton = exitDialog2.findViewById(2131361963);

            if (cancelButton != null) {
                cancelButton.setOnClickListener(new HomeClickListener(this, 3));
            }
        }
        // Showing a dialog on a finishing activity can throw a bad token error, so it is skipped
        // then.
        if (!this.isFinishing()) {
            final Dialog exitDialog3 = this.exitDialog;
            if (exitDialog3 != null) {
                exitDialog3.show();
            }
        }
    }
    
    /**
     * Launches the update flow for the given type. The request code 123 must match the one checked
     * in onActivityResult.
     */
    public final void startUpdateFlow(final a_2 updateInfo, final int updateType) {
        try {
            if (this.appUpdateManager != null) {
                final k_2 options = k_2.a(updateType);
                if (updateInfo != null) {
                    // A null result means no flow is available for this update type, and nothing
                    // is launched.
                    if (updateInfo.a(options) != null) {
                        final boolean e = updateInfo.e;
                        // The flag is set before launching, so one updateInfo object starts the
                        // flow at most once.
                        if (!e) {
                            updateInfo.e = true;
                            this.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 123, (Intent)null, 0, 0, 0, (Bundle)null);
                        }
                    }
                }
            }
        }
        catch (IntentSender.SendIntentException ex) {
            // A send failure is only logged, and the user sees nothing.
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == 123) {
            if (n2 != -1) {
                if (n2 != 0) {
                    Toast.makeText(this.getApplicationContext(), (CharSequence)"Update Failed!", Toast.LENGTH_LONG).show();
                    // Each failure adds a new success listener to a fresh info task, and the
                    // adRetryCount branch mirrors checkForAppUpdate.
                    if (ActivitySplash.adRetryCount == 0) {
                        d_2 appUpdateManager2;
                        PendingTask updateInfoTask;
                        if ((appUpdateManager2 = this.appUpdateManager) != null) {
                            updateInfoTask = appUpdateManager2.a();
                        } else {
                            updateInfoTask = null;
                        }
                        if (updateInfoTask != null) {
                            final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this, 1);
                            final IndexedAction indexedAction = new IndexedAction(2, updateCheckCallback);
                            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN, indexedAction);
                        }
                    } else {
                        final d_2 appUpdateManager4 = this.appUpdateManager;
                        PendingTask updateInfoTask2;
                        if (appUpdateManager4 != null) {
                            updateInfoTask2 = appUpdateManager4.a();
                        } else {
                            updateInfoTask2 = null;
                        }
                        if (updateInfoTask2 != null) {
                            final UpdateCheckCallback updateCheckCallback2 = new UpdateCheckCallback(this, 0);
                            final IndexedAction indexedAction2 = new IndexedAction(1, updateCheckCallback2);
                            updateInfoTask2.addOnSuccessListener(TaskExecutors.MAIN, indexedAction2);
                        }
                    }
                }
                else if (ActivitySplash.adRetryCount == 1) {
                    // Two buttons, DialogClickListener modes 0 and 1, decide what happens after
                    // the cancel. The dialog cannot be dismissed any other way.
                    final Dialog dialog = new Dialog((Context)this, 2132017455);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558494);
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    final Window window = dialog.getWindow();
                    layoutParams.copyFrom((window != null) ? window.getAttributes() : null);
                    // MATCH_PARENT width (-1), WRAP_CONTENT height (-2), centered (17).
                    layoutParams.width = -1;
                    layoutParams.height= -2;
                    layoutParams.gravity = 17;
                    dialog.findViewById(2131361960).setOnClickListener(new DialogClickListener(this, dialog, 0));
                    dialog.findViewById(2131361961).setOnClickListener(new DialogClickListener(this, dialog, 1));
                    final Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        int transparent = 0;
                        // The window background is made transparent so only the content layout's
                        // own drawing shows.
                        window2.setBackgroundDrawable(new ColorDrawable(transparent));
                    }
                    final Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(layoutParams);
                    }
                    dialog.setCancelable(false);
                    if (!this.isFinishing()) {
                        dialog.show();
                    }
                } else {
                    Toast.makeText(this.getApplicationContext(), (CharSequence)"Update cancel", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.getApplicationContext(), (CharSequence)"Update running in the background please wait!", Toast.LENGTH_LONG).show();
            }
        }
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        // Both bars get the same light color, and EdgeToEdge runs before super.onCreate and before
        // the content view is set.
        int navigationBarColor = Color.parseColor("#FBFBFB");

        int statusBarColor = Color.parseColor("#FBFBFB");

        SystemBarStyle barStyle = new SystemBarStyle(navigationBarColor, statusBarColor, 1, DarkModeDetector.DEFAULT);
        int ordinal = 1;

        EdgeToEdge.apply(this, barStyle, ordinal);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int noId = GalleryImagesBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
        // Inflated without attaching, then handed to setContentView as the root.
        GalleryImagesBinding carVideosBinding = (GalleryImagesBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558437, null, false, null);
        this.binding = carVideosBinding;
        RelativeLayout relativeLayout = null;
        this.setContentView(carVideosBinding != null ? carVideosBinding.I : null);
        GalleryImagesBinding binding = this.binding;
        if (binding != null) {
            relativeLayout = binding.mRootLayout;
        }
        // This throws if the binding or its root layout is missing, so the insets listener always
        // has a target.
        KotlinIntrinsics.checkNotNull(relativeLayout);
        IndexedListener insetsListener = new IndexedListener(15);

        WeakHashMap weakHashMap = ViewCompatRegistry.animatorMap;
        ViewCompatApi.setOnApplyWindowInsetsListener(relativeLayout, insetsListener);
        ConsentRequestParams requestParams = new ConsentRequestParams();
        ConsentInfo consentInfo = (ConsentInfo) ((ConsentInfoProvider) ConsentComponent.from(this).informationProvider).get();
        this.adConsentManager = consentInfo;
        if (consentInfo != null) {
            PermissionErrorToaster successListener = new PermissionErrorToaster(this, 0);
            IndexedListener errorListener = new IndexedListener(14);

            // requestInProgress is set under the consent lock before the work is queued, so
            // readers see the request as running.
            synchronized (consentInfo.lock) {
                consentInfo.requestInProgress = true;
            }
            ConsentComponent consentComponent = consentInfo.component;
            // The consent update runs on the component's executor. PermissionErrorToaster handles
            // success and IndexedListener 14 handles errors.
            WorkTask workTask = new WorkTask(consentComponent, this, requestParams, successListener, errorListener, 8, false);
            ((WorkExecutor) consentComponent.executor).execute(workTask);
        }
        ConsentInfo consentInfo2 = this.adConsentManager;
        // This reads consent state as it stands now, possibly before the update above finishes. If
        // ads cannot be requested yet, no initialization happens in this onCreate.
        if (consentInfo2 != null && consentInfo2.canRequestAds() && !this.adRequested.getAndSet(true)) {
            StartupCallback startupCallback = new StartupCallback(0);
            AdsInitializer.getInstance().initialize(this, startupCallback);
        }
        // Built once here and only shown by showExitDialog. It is not cancelable and ignores
        // outside touches, so only its buttons close it.
        this.exitDialog = new Dialog((Context) this, 2132017455);
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            dialog.setContentView(2131558490);
        }
        Dialog dialog2 = this.exitDialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = this.exitDialog;
        if (dialog3 != null) {
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = this.exitDialog;
        if (dialog4 != null) {
            dialog4.setCanceledOnTouchOutside(false);
        }
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        if (!ApplicationDownloader.isAdFree()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = this.getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(displayMetrics);
            if (displayMetrics.heightPixels >= 1344) {
                Publishers publisher = ActivitySplash.currentPublisher;
                if (publisher != null) {
                    AdsData adsData = publisher.getAdsData();
                    if (adsData != null) {
                        ScreenData homeScreen = adsData.getHomeScreen();
                        // On tall screens with no publisher, no ads data or the home ad disabled,
                        // nothing is loaded and the container keeps its layout visibility.
                        if (homeScreen != null && homeScreen.getAdEnable()) {
                            Publishers publisher2 = ActivitySplash.currentPublisher;
                            if (publisher2 != null) {
                                AdsData adsData2 = publisher2.getAdsData();
                                if (adsData2 != null) {
                                    ScreenData homeScreen2 = adsData2.getHomeScreen();
                                    if (homeScreen2 != null) {
                                        if (homeScreen2.getAdEnable()) {
                                            GalleryImagesBinding binding2 = this.binding;
                                            FrameLayout frameLayout = binding2 != null ? binding2.mFrameContainer : null;
                                            Publishers publisher3 = ActivitySplash.currentPublisher;
                                            String adLayoutType = null;
                                            if (publisher3 != null) {
                                                AdsData adsData3 = publisher3.getAdsData();
                                                if (adsData3 != null) {
                                                    ScreenData homeScreen3 = adsData3.getHomeScreen();
                                                    if (homeScreen3 != null) {
                                                        adLayoutType = homeScreen3.getAdLayoutType();
                                                    }
                                                }
                                            }
                                            GalleryImagesBinding binding3 = this.binding;
                                            com.bumptech.glide.d_2.I(this, frameLayout, adLayoutType, binding3 != null ? binding3.mCloseButton : null);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            } else {
                GalleryImagesBinding binding4 = this.binding;
                com.bumptech.glide.d_2.J(this, binding4 != null ? binding4.mFrameContainer : null, binding4 != null ? binding4.mCloseButton : null);
            }
        } else {
            // Ad-free users get the container set to GONE, so it takes no space.
            GalleryImagesBinding bindingNoAds = this.binding;
            View frameContainer = bindingNoAds != null ? bindingNoAds.mFrameContainer : null;
            if (frameContainer != null) {
                frameContainer.setVisibility(8);
            }
        }
        // On a first splash run the update check happens only when the splash ad is allowed.
        // Otherwise a non-null lastAdId shows a blocking dialog whose button carries that id.
        if (ActivitySplash.isSplashFirstRun) {
            if (ActivitySplash.isSplashAdAllowed) {
                this.checkForAppUpdate();
            }
        } else {
            String str = ActivitySplash.lastAdId;
            if (str != null) {
                Dialog dialog5 = new Dialog((Context) this, 2132017455);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(2131558495);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog5.getWindow();
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                layoutParams.width = -1;
                layoutParams.height = -2;
                layoutParams.gravity = 17;
                dialog5.findViewById(2131361964).setOnClickListener(new DispatchClickListener(this, 2, str));
                Window window2 = dialog5.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window3 = dialog5.getWindow();
                if (window3 != null) {
                    window3.setAttributes(layoutParams);
                }
                dialog5.setCancelable(false);
                if (!this.isFinishing()) {
                    dialog5.show();
                }
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. onSameThread delivers the
        // Dexter callbacks on this thread, and errors go to CreationNavigator.
        if (Build.VERSION.SDK_INT >= 33) {
            String permission = "android.permission.POST_NOTIFICATIONS";
            Dexter.withContext(this).withPermission(permission).withListener(new EmptyPermissionListener())
                    .withErrorListener(new CreationNavigator(this)).onSameThread().check();
        }
        // Ad-free hides mImageFive as INVISIBLE (4), which keeps its space in the layout.
        // Otherwise it is shown (0).
        if (ApplicationDownloader.isAdFree()) {
            GalleryImagesBinding binding5 = this.binding;
            View view = binding5 != null ? binding5.mImageFive : null;
            if (view != null) {
                view.setVisibility(4);
            }
        } else {
            GalleryImagesBinding binding6 = this.binding;
            View view2 = binding6 != null ? binding6.mImageFive : null;
            if (view2 != null) {
                view2.setVisibility(0);
            }
        }
        GalleryImagesBinding binding7 = this.binding;
        View view3 = binding7 != null ? binding7.mImageFive : null;
        if (view3 != null) {
            // Each grid view gets its own HomeClickListener mode (5 to 10, then 0). Those modes
            // select what a tap does.
            view3.setOnClickListener(new HomeClickListener(this, 5));
        }
        GalleryImagesBinding binding8 = this.binding;
        View view4 = binding8 != null ? binding8.mImageFour : null;
        if (view4 != null) {
            view4.setOnClickListener(new HomeClickListener(this, 6));
        }
        GalleryImagesBinding binding9 = this.binding;
        View view5 = binding9 != null ? binding9.mImageThree : null;
        if (view5 != null) {
            view5.setOnClickListener(new HomeClickListener(this, 7));
        }
        GalleryImagesBinding binding10 = this.binding;
        View view6 = binding10 != null ? binding10.mImageTwo : null;
        if (view6 != null) {
            view6.setOnClickListener(new HomeClickListener(this, 8));
        }
        GalleryImagesBinding binding11 = this.binding;
        View view7 = binding11 != null ? binding11.mImageOne : null;
        if (view7 != null) {
            view7.setOnClickListener(new HomeClickListener(this, 9));
        }
        GalleryImagesBinding binding12 = this.binding;
        View view8 = binding12 != null ? binding12.mImageSeven : null;
        if (view8 != null) {
            view8.setOnClickListener(new HomeClickListener(this, 10));
        }
        GalleryImagesBinding binding13 = this.binding;
        View view9 = binding13 != null ? binding13.mImageSix : null;
        if (view9 != null) {
            view9.setOnClickListener(new HomeClickListener(this, 0));
        }
    }


    @Override
    public final void onDestroy() {
        NativeAd nativeAd = com.bumptech.glide.d_2.b_3;
        if (nativeAd != null) {
            nativeAd.a();
        }
        NativeAd nativeAd2 = com.bumptech.glide.d_2.c;
        if (nativeAd2 != null) {
            nativeAd2.a();
        }
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.exitDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        Dialog dialog3 = this.bottomSheetDialog;
        if (dialog3 != null) {
            if (dialog3.isShowing()) {
                AppCompatDialog sheetDialog = this.bottomSheetDialog;
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
            }
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {

        super.onResume();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        AppCompatImageView appCompatImageView = null;

        // Inflated with no parent, and the sheet dialog gives the view its parent.
        this.bottomSheetView = layoutInflater.inflate(2131558498, null, false);
        BottomSheetDialog sheetDialog = new BottomSheetDialog((Context) this, 2132017445);
        this.bottomSheetDialog = sheetDialog;
        View view = this.bottomSheetView;
        KotlinIntrinsics.checkNotNull(view);
        sheetDialog.setContentView(view);
        View sheetView = this.bottomSheetView;
        if (sheetView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) sheetView.findViewById(2131362092);
            if (appCompatTextView != null) {
                appCompatTextView.setOnClickListener(new HomeClickListener(this, 1));
            }
        }
        // Ad-free users skip the load and fall through to hide the ad container.
        if (!ApplicationDownloader.isAdFree()) {
            Publishers publisher = ActivitySplash.currentPublisher;

            if (publisher != null) {
                AdsData adsData = publisher.getAdsData();

                if (adsData != null) {
                    // Uses the exit-dialog screen config, not the home screen one.
                    ScreenData screenData = adsData.getHomeScreenExitDialog();
                    if (screenData != null) {
                        boolean adEnable = screenData.getAdEnable();
                        if (adEnable) {
                            View sheetView2 = this.bottomSheetView;
                            FrameLayout frameLayout = sheetView2 != null ? (FrameLayout) sheetView2.findViewById(2131362166) : null;
                            Publishers publisher2 = ActivitySplash.currentPublisher;
                            String adLayoutType = null;

                            if (publisher2 != null) {
                                AdsData adsData2 = publisher2.getAdsData();
                                if (adsData2 != null) {
                                    ScreenData screenData2 = adsData2.getHomeScreenExitDialog();
                                    if (screenData2 != null) {
                                        adLayoutType = screenData2.getAdLayoutType();
                                    }
                                }
                            }
                            View sheetView3 = this.bottomSheetView;
                            if (sheetView3 != null) {
                                appCompatImageView = (AppCompatImageView) sheetView3.findViewById(2131361889);
                            }


                            // The ad unit comes from the "Admob_native_Id" preference and falls
                            // back to the string resource when the preference is missing.
                            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this, ApplicationDownloader.preferences.getString("Admob_native_Id", ApplicationDownloader.appContext.getString(2131952027)));
                            // Layout types "one" to "four" map to loader variant 0 to 3 and
                            // listener variant 4 to 7. For example, "three" uses
                            // HomeNativeAdLoader 2 with AdLoadingVisibility 6. An unmatched type
                            // loads nothing and leaves the container visible.
                            switch (adLayoutType) {
                                case "one":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 0));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 4));
                                    AdLoaderHandle adLoader = adLoaderBuilder.build();

                                    RequestBuilder requestBuilder = new RequestBuilder();
                                    requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                                    RequestData requestData = new RequestData(requestBuilder);
                                    Context context = adLoader.context;
                                    E6_2.a(context);
                                    // When both flags are true, the load is posted to the
                                    // background ad executor. Otherwise it goes straight to the
                                    // client on this thread.
                                    if (((Boolean) d7_2.c.p()).booleanValue()) {
                                        z6 flag = E6_2.La;

                                        if (((Boolean) SettingsHolder.instance.flags.get(flag)).booleanValue()) {
                                            AdExecutors.BACKGROUND.execute(new IndexedRunnable(29, adLoader, requestData, false));
                                            return;
                                        }
                                    }
                                    try {
                                        adLoader.client.loadAd(RequestConverter.toParcel(context, requestData));
                                        return;
                                    } catch (RemoteException e9) {
                                        AdLog.error("Failed to load ad.", e9);
                                        return;
                                    }

                                case "two":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 1));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 5));
                                    AdLoaderHandle adLoader2 = adLoaderBuilder.build();

                                    RequestBuilder requestBuilder2 = new RequestBuilder();
                                    requestBuilder2.testDevices.add("YOUR_TEST_DEVICE_ID");
                                    RequestData requestData2 = new RequestData(requestBuilder2);
                                    Context context2 = adLoader2.context;
                                    E6_2.a(context2);
                                    if (((Boolean) d7_2.c.p()).booleanValue()) {
                                        z6 flag2 = E6_2.La;

                                        if (((Boolean) SettingsHolder.instance.flags.get(flag2)).booleanValue()) {
                                            AdExecutors.BACKGROUND.execute(new IndexedRunnable(29, adLoader2, requestData2, false));
                                            return;
                                        }
                                    }
                                    try {
                                        adLoader2.client.loadAd(RequestConverter.toParcel(context2, requestData2));
                                        return;
                                    } catch (RemoteException e92) {
                                        AdLog.error("Failed to load ad.", e92);
                                        return;
                                    }

                                case "three":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 2));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 6));
                                    AdLoaderHandle adLoader3 = adLoaderBuilder.build();

                                    RequestBuilder requestBuilder3 = new RequestBuilder();
                                    requestBuilder3.testDevices.add("YOUR_TEST_DEVICE_ID");
                                    RequestData requestData3 = new RequestData(requestBuilder3);
                                    Context context3 = adLoader3.context;
                                    E6_2.a(context3);
                                    if (((Boolean) d7_2.c.p()).booleanValue()) {
                                        z6 flag3 = E6_2.La;

                                        if (((Boolean) SettingsHolder.instance.flags.get(flag3)).booleanValue()) {
                                            AdExecutors.BACKGROUND.execute(new IndexedRunnable(29, adLoader3, requestData3, false));
                                            return;
                                        }
                                    }
                                    try {
                                        adLoader3.client.loadAd(RequestConverter.toParcel(context3, requestData3));
                                        return;
                                    } catch (RemoteException e93) {
                                        AdLog.error("Failed to load ad.", e93);
                                        return;
                                    }

                                case "four":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 3));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 7));
                                    AdLoaderHandle adLoader4 = adLoaderBuilder.build();

                                    RequestBuilder requestBuilder4 = new RequestBuilder();
                                    requestBuilder4.testDevices.add("YOUR_TEST_DEVICE_ID");
                                    RequestData requestData4 = new RequestData(requestBuilder4);
                                    Context context4 = adLoader4.context;
                                    E6_2.a(context4);
                                    if (((Boolean) d7_2.c.p()).booleanValue()) {
                                        z6 flag4 = E6_2.La;

                                        if (((Boolean) SettingsHolder.instance.flags.get(flag4)).booleanValue()) {
                                            AdExecutors.BACKGROUND.execute(new IndexedRunnable(29, adLoader4, requestData4, false));
                                            return;
                                        }
                                    }
                                    try {
                                        adLoader4.client.loadAd(RequestConverter.toParcel(context4, requestData4));
                                        return;
                                    } catch (RemoteException e94) {
                                        AdLog.error("Failed to load ad.", e94);
                                        return;
                                    }

                            }
                            // Every case returns, so the hiding code below runs only when the exit
                            // ad config is missing or disabled.
                            return;

                        }
                    }

                }

                // There is no usable exit ad config, so the container is set to GONE.
                View sheetView4 = this.bottomSheetView;
                if (sheetView4 != null) {
                    FrameLayout adContainer = (FrameLayout) sheetView4.findViewById(2131362166);
                    if (adContainer != null) {
                        adContainer.setVisibility(8);
                        return;

                    }
                    return;
                }
                return;
            }
        }
        // Reached when ad-free or when no publisher is set, and the ad slot is collapsed.
        View sheetView5 = this.bottomSheetView;
        if (sheetView5 != null) {
            FrameLayout frameLayout = (FrameLayout) sheetView5.findViewById(2131362166);
            if (frameLayout != null) {
                frameLayout.setVisibility(8);
            }
        }
    }


    @Override
    public final void onStart() {
        // Applies the stored language before super.onStart so resources resolved from then on use
        // it. Locale.setDefault also changes formatting for the whole process.
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        // Also passes the same code to the application so other screens match.
        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode());
        super.onStart();
    }
}
