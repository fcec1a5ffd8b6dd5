/*
 * Runs the app's home screen: it inflates the data-bound layout, sets up ad consent and ads,
 * checks for in-app updates and wires the navigation clicks. onCreate builds the binding, requests
 * consent info, initializes Mobile Ads at most once through adRequested, prepares the exit dialog,
 * picks a home native ad path from the screen height and the publisher config held in
 * ActivitySplash, and may start an update check. checkForAppUpdate registers the install listener
 * and asks for update info; startUpdateFlow launches a flow with request code 123, and its result
 * comes back to onActivityResult. onResume rebuilds the exit bottom sheet and loads its native ad.
 * onDestroy releases ads, dialogs and the install listener, and onStart applies the stored
 * language before the superclass starts.
 */
package daldelin.videosaver.storysaver.activity;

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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;

import app.reflect.KotlinIntrinsics;

import app.utils.AdLoadingVisibility;
import app.utils.HomeNativeAdLoader;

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

import insets.InsetsListener;

import listeners.IndexedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.karumi.dexter.Dexter;

import app.databinding.GalleryImagesBinding;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityHome extends AppCompatActivity {
    /**
     * Guards MobileAds.initialize in onCreate: getAndSet(true) returns false only on the first
     * call for this instance, so initialization is requested at most once per activity.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Rebuilt in onResume unless it is already showing, and dismissed in onDestroy if it is still
     * open.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The inflated sheet content; onResume reads the ad container, the image view and the text
     * button from it.
     */
    public View bottomSheetView;
    /**
     * Built once in onCreate and shown by showExitDialog, which attaches the button listeners each
     * time it is called.
     */
    public Dialog exitDialog;
    public int updateRetryCount;
    /**
     * Holds the consent state that onCreate reads through canRequestAds before it initializes ads.
     */
    public ConsentInformation adConsentManager;
    public AppUpdateManager appUpdateManager;
    /**
     * Kept so that onDestroy can unregister the same instance that checkForAppUpdate registered.
     */
    public InstallStateHandler installStateListener;
    public static final int INITIAL_STATE = 0;
    /**
     * Registered with the back-pressed dispatcher in onCreate, bound to this activity's lifecycle.
     */
    public final F backPressedCallback = new F(6, this);

    /**
     * Set in onCreate; every later read checks it for null before it reaches a view.
     */
    public GalleryImagesBinding binding;


    /**
     * Creates the update manager, registers the install-state listener and then requests update
     * info. The callback depends on ActivitySplash.adRetryCount: 0 attaches UpdateCheckCallback
     * mode 1 wrapped in IndexedAction 2, and any other value attaches mode 0 wrapped in
     * IndexedAction 1. onActivityResult repeats the same branching after a failed update.
     */
    public final void checkForAppUpdate() {
        final Context applicationContext = this.getApplicationContext();
        // The manager is built on the application context, so it never keeps this activity alive.
        this.appUpdateManager = AppUpdateManagerFactory.create(applicationContext);
        // Stored in the field before registration, so that onDestroy can unregister this exact
        // object.
        InstallStateHandler installStateUpdatedListener = new InstallStateHandler(this);
        this.installStateListener = installStateUpdatedListener;
        final AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.registerListener(installStateUpdatedListener);
        }
        if(ActivitySplash.adRetryCount == 0){
            final AppUpdateManager appUpdateManager2 = this.appUpdateManager;
            Task<AppUpdateInfo> updateInfoTask;
            if (appUpdateManager2 != null) {
                updateInfoTask = appUpdateManager2.getAppUpdateInfo();
            } else {
                updateInfoTask = null;
            }
            // The task is null only when the manager is null; in that case no listener is attached
            // and nothing further happens.
            if (updateInfoTask != null) {
                final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this, 1);
                final IndexedAction indexedAction = new IndexedAction(2, updateCheckCallback);
                updateInfoTask.addOnSuccessListener(indexedAction);
            }
        } else {
            final AppUpdateManager appUpdateManager3 = this.appUpdateManager;
            Task<AppUpdateInfo> updateInfoTask2;
            if (appUpdateManager3 != null) {
                updateInfoTask2 = appUpdateManager3.getAppUpdateInfo();
            } else {
                updateInfoTask2 = null;
            }
            if (updateInfoTask2 != null) {
                final UpdateCheckCallback updateCheckCallback2 = new UpdateCheckCallback(this, 0);
                final IndexedAction indexedAction2 = new IndexedAction(1, updateCheckCallback2);
                updateInfoTask2.addOnSuccessListener(indexedAction2);
            }
        }
    }
    /**
     * Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays on screen until its Install
     * action (HomeClickListener mode 4) is used or it is dismissed.
     */
    public final void showUpdateReadySnackbar() {
        final Snackbar snackbar = Snackbar.make(this.findViewById(2131362013), "New app is ready!", -2);
        snackbar.setAction("Install", new HomeClickListener(this, 4));
        snackbar.setActionTextColor(this.getColor(2131100486));
        snackbar.show();
    }
    /**
     * Attaches HomeClickListener modes 2 and 3 to the two dialog buttons and then shows the
     * dialog. Each lookup is null-checked, so a missing button is simply left without a listener.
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
        // Showing a dialog window for an activity that is already finishing fails, so the dialog
        // is shown only while the activity is active.
        if (!this.isFinishing()) {
            final Dialog exitDialog3 = this.exitDialog;
            if (exitDialog3 != null) {
                exitDialog3.show();
            }
        }
    }
    
    /**
     * updateType is an AppUpdateType value passed in by the caller. Request code 123 must match
     * the check in onActivityResult. If the launch throws SendIntentException, the trace is
     * printed and no result callback follows.
     */
    public final void startUpdateFlow(final AppUpdateInfo updateInfo, final int updateType) {
        try {
            if (this.appUpdateManager != null) {
                final AppUpdateOptions options = AppUpdateOptions.defaultOptions(updateType);
                if (updateInfo != null) {
                    // Nothing is launched when no flow is available for this update type. One
                    // updateInfo object starts the flow at most once.
                    if (updateInfo.isUpdateTypeAllowed(options)) {
                        this.appUpdateManager.startUpdateFlowForResult(updateInfo, this, options, 123);
                    }
                }
            }
        }
        catch (IntentSender.SendIntentException ex) {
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
                    // The retry reuses the existing manager and its already registered listener; a
                    // null manager means no retry happens.
                    if (ActivitySplash.adRetryCount == 0) {
                        AppUpdateManager appUpdateManager2;
                        Task<AppUpdateInfo> updateInfoTask;
                        if ((appUpdateManager2 = this.appUpdateManager) != null) {
                            updateInfoTask = appUpdateManager2.getAppUpdateInfo();
                        } else {
                            updateInfoTask = null;
                        }
                        if (updateInfoTask != null) {
                            final UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(this, 1);
                            final IndexedAction indexedAction = new IndexedAction(2, updateCheckCallback);
                            updateInfoTask.addOnSuccessListener(indexedAction);
                        }
                    } else {
                        final AppUpdateManager appUpdateManager4 = this.appUpdateManager;
                        Task<AppUpdateInfo> updateInfoTask2;
                        if (appUpdateManager4 != null) {
                            updateInfoTask2 = appUpdateManager4.getAppUpdateInfo();
                        } else {
                            updateInfoTask2 = null;
                        }
                        if (updateInfoTask2 != null) {
                            final UpdateCheckCallback updateCheckCallback2 = new UpdateCheckCallback(this, 0);
                            final IndexedAction indexedAction2 = new IndexedAction(1, updateCheckCallback2);
                            updateInfoTask2.addOnSuccessListener(indexedAction2);
                        }
                    }
                }
                else if (ActivitySplash.adRetryCount == 1) {
                    // requestWindowFeature(1) is FEATURE_NO_TITLE and must come before
                    // setContentView. The layout params set width to MATCH_PARENT (-1), height to
                    // WRAP_CONTENT (-2) and gravity to CENTER (17).
                    final Dialog dialog = new Dialog((Context)this, 2132017455);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558494);
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    final Window window = dialog.getWindow();
                    // Copying the window's current attributes means only width, height and gravity
                    // are overridden when the params are applied below.
                    layoutParams.copyFrom((window != null) ? window.getAttributes() : null);
                    layoutParams.width = -1;
                    layoutParams.height= -2;
                    layoutParams.gravity = 17;
                    // Both buttons get a DialogClickListener that holds this dialog instance,
                    // using modes 0 and 1.
                    dialog.findViewById(2131361960).setOnClickListener(new DialogClickListener(this, dialog, 0));
                    dialog.findViewById(2131361961).setOnClickListener(new DialogClickListener(this, dialog, 1));
                    final Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        int transparent = 0;
                        window2.setBackgroundDrawable(new ColorDrawable(transparent));
                    }
                    final Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(layoutParams);
                    }
                    // With cancel disabled, back presses and outside touches do not close the
                    // dialog; only its buttons can act on it.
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
        // Both scrim arguments of SystemBarStyle.light get the same light colour, so the bars use
        // one colour in every case.
        int navigationBarColor = Color.parseColor("#FBFBFB");

        int statusBarColor = Color.parseColor("#FBFBFB");

        SystemBarStyle barStyle = SystemBarStyle.light(navigationBarColor, statusBarColor);

        // Edge-to-edge is enabled before super.onCreate and before the content is set, so the
        // window draws behind the system bars from the start.
        EdgeToEdge.enable(this, barStyle);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int noId = GalleryImagesBinding.DEFAULT_VALUE;
        // The layout is inflated with no parent and not attached; its root then becomes the
        // content view.
        GalleryImagesBinding carVideosBinding = (GalleryImagesBinding) DataBindingUtil.inflate(layoutInflater, 2131558437, null, false);
        this.binding = carVideosBinding;
        RelativeLayout relativeLayout = null;
        this.setContentView(carVideosBinding != null ? carVideosBinding.getRoot() : null);
        GalleryImagesBinding binding = this.binding;
        if (binding != null) {
            relativeLayout = binding.mRootLayout;
        }
        KotlinIntrinsics.checkNotNull(relativeLayout);
        InsetsListener insetsListener = new InsetsListener(15);

        // Because content now draws under the system bars, the insets reach the root layout
        // through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, insetsListener);
        ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        this.adConsentManager = consentInfo;
        if (consentInfo != null) {
            PermissionErrorToaster successListener = new PermissionErrorToaster(this, 0);
            IndexedListener errorListener = new IndexedListener(14);

            // PermissionErrorToaster handles success and IndexedListener 14 handles errors.
            consentInfo.requestConsentInfoUpdate(this, requestParams, successListener, errorListener);
        }
        ConsentInformation consentInfo2 = this.adConsentManager;
        // requestConsentInfoUpdate finishes asynchronously, so canRequestAds here reflects consent
        // state already stored at this moment. getAndSet keeps a repeated call from initializing
        // ads twice.
        if (consentInfo2 != null && consentInfo2.canRequestAds() && !this.adRequested.getAndSet(true)) {
            StartupCallback startupCallback = new StartupCallback(0);
            MobileAds.initialize(this, startupCallback);
        }
        // The exit dialog uses a transparent window background, and neither the back key nor an
        // outside touch can cancel it.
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
        // Registering with this activity as the lifecycle owner means the dispatcher drops the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        // Chooses the home ad path. On ad-free builds the container is hidden. Otherwise, a screen
        // 1344 px tall or more goes through the home-screen config, and a shorter one calls d_2.J.
        // For example, a height of 2340 takes the config path and a height of 1280 calls J. If the
        // publisher, its ads data or the home-screen entry is missing or disabled, nothing is
        // called and the container keeps its layout state.
        if (!ApplicationDownloader.isAdFree()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = this.getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(displayMetrics);
            // heightPixels comes from the default display's metrics and is counted in physical
            // pixels, not dp.
            if (displayMetrics.heightPixels >= 1344) {
                Publishers publisher = ActivitySplash.currentPublisher;
                if (publisher != null) {
                    AdsData adsData = publisher.getAdsData();
                    if (adsData != null) {
                        ScreenData homeScreen = adsData.getHomeScreen();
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
                                            // Stays null when any level of the publisher config is
                                            // missing; it is passed on unchanged in that case.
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
            GalleryImagesBinding bindingNoAds = this.binding;
            View frameContainer = bindingNoAds != null ? bindingNoAds.mFrameContainer : null;
            if (frameContainer != null) {
                // Visibility 8 is GONE, so the empty container takes no space on ad-free builds.
                frameContainer.setVisibility(8);
            }
        }
        // On the first splash run, the update check runs only when isSplashAdAllowed is set. On
        // later runs a non-null lastAdId produces a blocking dialog whose button's
        // DispatchClickListener (mode 2) receives that string. A first run without permission does
        // neither.
        if (ActivitySplash.isSplashFirstRun) {
            if (ActivitySplash.isSplashAdAllowed) {
                this.checkForAppUpdate();
            }
        } else {
            String str = ActivitySplash.lastAdId;
            if (str != null) {
                Dialog dialog5 = new Dialog((Context) this, 2132017455);
                // This uses the same setup as the dialog in onActivityResult: no title, full
                // width, wrapped height, centred and a transparent background.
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
                // The dialog is not cancelable, so only its single wired button can act on it.
                dialog5.setCancelable(false);
                if (!this.isFinishing()) {
                    dialog5.show();
                }
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. onSameThread makes Dexter
        // deliver its callbacks on the calling main thread; CreationNavigator receives any request
        // errors.
        if (Build.VERSION.SDK_INT >= 33) {
            String permission = "android.permission.POST_NOTIFICATIONS";
            Dexter.withContext(this).withPermission(permission).withListener(new EmptyPermissionListener())
                    .withErrorListener(new CreationNavigator(this)).onSameThread().check();
        }
        // Ad-free builds make image five INVISIBLE (4), so it keeps its space in the layout but
        // takes no clicks; other builds make it VISIBLE (0).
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
        // The HomeClickListener modes here are 5 through 10 and 0. Together with mode 1 (sheet
        // text), 2 and 3 (exit dialog) and 4 (snackbar), each mode from 0 to 10 is used exactly
        // once in this activity.
        GalleryImagesBinding binding7 = this.binding;
        View view3 = binding7 != null ? binding7.mImageFive : null;
        if (view3 != null) {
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
        // Native ads kept in static fields outside this activity are destroyed here, so they are
        // released when this screen goes away.
        NativeAd nativeAd = com.bumptech.glide.d_2.b_3;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        NativeAd nativeAd2 = com.bumptech.glide.d_2.c;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        // Dialogs still showing are dismissed before destruction, so that their windows do not
        // outlive the activity.
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.exitDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        AppUpdateManager updateManager = this.appUpdateManager;
        InstallStateHandler stateListener = this.installStateListener;
        // Both fields are set only by checkForAppUpdate; if it never ran, both stay null and
        // nothing is unregistered.
        if (updateManager != null && stateListener != null) {
            updateManager.unregisterListener(stateListener);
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
        // The superclass call comes last, after every resource this activity owns has been
        // released.
        super.onDestroy();
    }


    @Override
    public final void onResume() {

        super.onResume();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        AppCompatImageView appCompatImageView = null;
        // An exit sheet still open from before the pause stays, with its ad; no second one is built.
        BottomSheetDialog previousSheet = this.bottomSheetDialog;
        if (previousSheet != null && previousSheet.isShowing()) {
            return;
        }

        // A new view is inflated on each rebuild, so no ad or state from an earlier sheet carries
        // over.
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
                // Mode 1 is the only HomeClickListener attached inside the sheet.
                appCompatTextView.setOnClickListener(new HomeClickListener(this, 1));
            }
        }
        if (!ApplicationDownloader.isAdFree()) {
            Publishers publisher = ActivitySplash.currentPublisher;

            if (publisher != null) {
                AdsData adsData = publisher.getAdsData();

                if (adsData != null) {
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
                                // May remain null if the sheet has no such view; it is passed to
                                // the ad listener as is.
                                appCompatImageView = (AppCompatImageView) sheetView3.findViewById(2131361889);
                            }


                            // The ad unit id comes from the stored "Admob_native_Id" preference,
                            // with a string resource as the fallback when the key is absent.
                            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, ApplicationDownloader.preferences.getString("Admob_native_Id", ApplicationDownloader.appContext.getString(2131952027)));
                            // Layout types "one" to "four" map to HomeNativeAdLoader modes 0 to 3
                            // and AdLoadingVisibility modes 4 to 7. For example, "three" uses
                            // loader mode 2 with visibility mode 6. Each case loads one default
                            // AdRequest and returns.
                            switch (adLayoutType) {
                                case "one":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 0));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 4));
                                    AdLoader adLoader = adLoaderBuilder.build();

                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                    AdRequest requestData = requestBuilder.build();
                                    adLoader.loadAd(requestData);
                                    return;

                                case "two":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 1));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 5));
                                    AdLoader adLoader2 = adLoaderBuilder.build();

                                    AdRequest.Builder requestBuilder2 = new AdRequest.Builder();
                                    AdRequest requestData2 = requestBuilder2.build();
                                    adLoader2.loadAd(requestData2);
                                    return;

                                case "three":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 2));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 6));
                                    AdLoader adLoader3 = adLoaderBuilder.build();

                                    AdRequest.Builder requestBuilder3 = new AdRequest.Builder();
                                    AdRequest requestData3 = requestBuilder3.build();
                                    adLoader3.loadAd(requestData3);
                                    return;

                                case "four":
                                    adLoaderBuilder.forNativeAd(new HomeNativeAdLoader(this, frameLayout, 3));
                                    adLoaderBuilder.withAdListener(new AdLoadingVisibility(frameLayout, appCompatImageView, 7));
                                    AdLoader adLoader4 = adLoaderBuilder.build();

                                    AdRequest.Builder requestBuilder4 = new AdRequest.Builder();
                                    AdRequest requestData4 = requestBuilder4.build();
                                    adLoader4.loadAd(requestData4);
                                    return;

                            }
                            return;

                        }
                    }

                }

                // Reached when the ads data, the exit-dialog entry or its enable flag is missing;
                // the empty container is set to GONE.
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
        // Reached on ad-free builds or when no publisher is set; the sheet's ad container is
        // hidden the same way.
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
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode());
        super.onStart();
    }
}
