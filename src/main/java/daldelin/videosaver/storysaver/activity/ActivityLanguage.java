/*
 * Lets the user pick the app language from a fixed list shown in a RecyclerView, either as a
 * normal step or from settings, depending on the "isSetting" extra. onCreate inflates the binding,
 * handles insets and hides the navigation bar. It also writes first-run preference values, may log
 * an analytics event, and loads a native ad into a frame when ads are allowed and enabled for this
 * screen. It then builds a LanguageAdapterHolder from the list, the stored language code and this
 * activity. onStart applies the stored locale on every start, and onDestroy destroys the native ad
 * kept in a static field.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.ui.menu.LanguageAdapterHolder;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.LanguageSelectModel;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.recyclerview.widget.RecyclerView;

import app.click.LanguageClickListener;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.FramePagerBinding;

import java.util.ArrayList;
import java.util.Locale;

public final class ActivityLanguage extends AppCompatActivity {
    public FramePagerBinding binding;


    public static final int defaultValue;
    /**
     * True when the activity is opened with the "isSetting" extra set to true. In that case the
     * mImage view is shown; otherwise it is hidden.
     */
    public boolean isSettingMode;
    /**
     * Filled once in onCreate. The order of the add calls is the order the list is handed to the
     * adapter.
     */
    public final ArrayList languageList;
    public LanguageAdapterHolder languageAdapter;
    /**
     * When this is true after the adapter is set up, selectedLanguage is applied app-wide once and
     * the flag is cleared so it is not applied again.
     */
    public boolean pendingLanguageApply;
    /**
     * Code of the language marked as current. It starts as "en" and is replaced in onCreate by the
     * stored code when that can be read.
     */
    public String selectedLanguage;


    public final F backPressedCallback;

    static {
        defaultValue = 0;
    }


    public ActivityLanguage() {
        this.languageList = new ArrayList();
        this.selectedLanguage = "en";
        this.backPressedCallback = new F(9, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = FramePagerBinding.DEFAULT_VALUE;
        FramePagerBinding framePagerBinding = (FramePagerBinding) DataBindingUtil.inflate(layoutInflater, 2131558440, null, false);
        this.binding = framePagerBinding;
        setContentView(framePagerBinding != null ? framePagerBinding.getRoot() : null);
        FramePagerBinding framePagerBinding2 = this.binding;

        ConstraintLayout mRootLayout = framePagerBinding2 != null ? framePagerBinding2.mRootLayout : null;

        KotlinIntrinsics.checkNotNull(mRootLayout);

        // The insets listener goes on the root layout, and the navigation bar is then hidden the
        // same way on API 30+ and on older releases.
        InsetsListener idCallback = new InsetsListener(19);

        ViewCompat.setOnApplyWindowInsetsListener(mRootLayout, idCallback);


        if (Build.VERSION.SDK_INT >= 30) {

            WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {

                insetsController.hide(WindowInsets.Type.navigationBars());

                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }

        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        // "isLanguageLakeLight" is written as false every time this screen is created.
        ApplicationDownloader.prefsEditor.putBoolean("isLanguageLakeLight", false).apply();

        // Records an analytics event while no newer app version has been stored yet
        if (ApplicationDownloader.preferences.getInt("AppVerLakeLight", 52) <= 52) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            Bundle eventParams = new Bundle();
            instance.logEvent("inLanguageScreenAsFreshUser", eventParams);
        }

        // This is stored after the check above, so the event fires only while the value is missing
        // or at most 52. A first visit reads the default 52 and logs the event, then writes 63, so
        // later visits read 63 and skip it.
        ApplicationDownloader.prefsEditor.putInt("AppVerLakeLight", 63).apply();

        // Ad-free users get the ad frame hidden. Otherwise the frame stays as laid out, and it is
        // filled only when the publisher's ads data has a language entry with ads enabled.
        if (ApplicationDownloader.isAdFree()) {
            FramePagerBinding framePagerBinding3 = this.binding;

            View mFrameLayout = framePagerBinding3 != null ? framePagerBinding3.mFrameLayout : null;

            if (mFrameLayout != null) {
                mFrameLayout.setVisibility(8);
            }
        } else {
            Publishers publishers = ActivitySplash.currentPublisher;
            if (publishers != null) {
                AdsData adsData = publishers.getAdsData();
                if (adsData != null) {
                    ScreenData language = adsData.getLanguage();

                    if (language != null && language.getAdEnable()) {
                        FramePagerBinding framePagerBinding4 = this.binding;

                        FrameLayout mFrameLayout2 = framePagerBinding4 != null ? framePagerBinding4.mFrameLayout : null;

                        // The publisher is read again from the static field. The layout-type
                        // argument below becomes null if the publisher, its ads data or the
                        // language entry is missing, and the chained assignments overwrite adsData
                        // and language on the way.
                        Publishers publishers2 = ActivitySplash.currentPublisher;

                        // Shows the native ad in the frame with the configured layout type
                        d_2.I(this, mFrameLayout2, (publishers2 == null || (adsData = publishers2.getAdsData()) == null || (language = adsData.getLanguage()) == null) ? null : language.getAdLayoutType(), null);
                    }
                }
            }
        }

        // The extra defaults to false, so an intent without "isSetting" opens the screen in its
        // normal mode with mImage hidden.
        this.isSettingMode = getIntent().getBooleanExtra("isSetting", false);

        if (this.isSettingMode) {
            FramePagerBinding framePagerBinding5 = this.binding;
            if (framePagerBinding5 != null) {
                View view = framePagerBinding5.mImage;
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        } else {
            FramePagerBinding framePagerBinding6 = this.binding;
            if (framePagerBinding6 != null) {
                View view2 = framePagerBinding6.mImage;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
            }
        }
        // Each entry holds a display name, a bracketed English label, the language code used
        // elsewhere in this file, and a resource id.
        this.languageList.add(new LanguageSelectModel("English", "(English)", "en", 2131231151));
        this.languageList.add(new LanguageSelectModel("हिन्दी", "(Hindi)", "hi", 2131231152));
        this.languageList.add(new LanguageSelectModel("Indonesia ", "(Indonesian)", "in", 2131231153));
        this.languageList.add(new LanguageSelectModel("Española", "(Spanish)", "es", 2131231157));
        this.languageList.add(new LanguageSelectModel("Tiếng Việt", "(Vietnamese)", "vi", 2131231159));
        this.languageList.add(new LanguageSelectModel("ไทย", "(Thai)", "th", 2131231158));
        this.languageList.add(new LanguageSelectModel("Português", "(Portuguese)", "pt", 2131231155));
        this.languageList.add(new LanguageSelectModel("Русский", "(Russian)", "ru", 2131231156));
        this.languageList.add(new LanguageSelectModel("한국인", "(Korean)", "ko", 2131231154));
        this.languageList.add(new LanguageSelectModel("বাঙালি", "(Bengali)", "bn", 2131231152));
        this.languageList.add(new LanguageSelectModel("मराठी", "(Marathi)", "mr", 2131231151));
        try {
            // If reading the stored code throws, the selection falls back to "en" and the error
            // message is only logged.
            this.selectedLanguage = ApplicationDownloader.getLanguageCode();
        } catch (Exception e) {
            this.selectedLanguage = "en";

            Log.d("ActivityLanguage", "onCreate: " + e.getMessage());
        }

        // Initialize and submit adapter
        String str = this.selectedLanguage;
        ArrayList arrayList = this.languageList;

        // The list is checked under the name "itemList". Then the holder's activity, language list
        // and current code are set directly on its fields.
        KotlinIntrinsics.checkNotNullParameter(arrayList, "itemList");

        LanguageAdapterHolder languageAdapterHolder = new LanguageAdapterHolder();

        languageAdapterHolder.activity = this;

        languageAdapterHolder.languages = arrayList;

        languageAdapterHolder.languageCode = str;

        this.languageAdapter = languageAdapterHolder;
        FramePagerBinding framePagerBinding7 = this.binding;
        if (framePagerBinding7 != null) {


            RecyclerView recyclerView = framePagerBinding7.mRecyclerView;
            if (recyclerView != null) {
                // The adapter is attached to the RecyclerView before this activity is stored as
                // its listener below.
                recyclerView.setAdapter(languageAdapterHolder);
            }
        }


        LanguageAdapterHolder languageAdapterHolder2 = this.languageAdapter;
        if (languageAdapterHolder2 != null) {
            languageAdapterHolder2.listener = this;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapterLanguage");
            throw null;
        }
        // This is the only place in this file that reads the flag. It is checked after the adapter
        // setup, and applyLanguage uses selectedLanguage as resolved above.
        if (this.pendingLanguageApply) {
            ApplicationDownloader.applyLanguage(this.selectedLanguage);
            this.pendingLanguageApply = false;
        }
        FramePagerBinding framePagerBinding8 = this.binding;
        if (framePagerBinding8 != null) {


            View view3 = framePagerBinding8.mTitle;
            if (view3 != null) {
                // The same LanguageClickListener type is used for the title and for mImage, told
                // apart by the second argument, 0 or 1.
                view3.setOnClickListener(new LanguageClickListener(this, 0));
            }
        }
        FramePagerBinding framePagerBinding9 = this.binding;
        if (framePagerBinding9 != null) {


            View view4 = framePagerBinding9.mImage;
            if (view4 != null) {
                view4.setOnClickListener(new LanguageClickListener(this, 1));
            }
        }
    }

    @Override

    public final void onDestroy() {
        super.onDestroy();

        // The native ad is read from a static field rather than from this activity, and it is
        // destroyed only when that field is set.
        NativeAd nativeAd = d_2.b_3;
        if (nativeAd != null) {

            nativeAd.destroy();
        }
    }

    @Override
    public final void onStart() {
        // Here super.onStart runs first, and then the stored code sets the default locale and this
        // activity's resource configuration before applyLanguage runs with the same code.
        super.onStart();
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode());
    }
}
