/*
 * Runs the launch screen: it hides the navigation bar, applies the stored language, logs analytics
 * events, requests a Firestore collection and, unless the app is ad-free, loads an app open ad. A
 * countdown timer of 15 seconds when online and 4 when offline is started last, and both
 * navigateToNextScreen and onDestroy cancel it. The companion fields are process-wide statics
 * shared by every instance, and @JvmField exposes them as plain Java fields.
 */
package daldelin.videosaver.storysaver.activity

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader
import daldelin.videosaver.storysaver.model.Publishers
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import app.click.FlagBackedCallback
import app.click.AdLoadCallback
import app.click.SplashCountDownTimer
import app.click.SplashProgressRunnable
import common.TaskResultListener
import app.splash.SplashConfigCallback
import java.util.Locale

class ActivitySplash : AppCompatActivity() {
    var firebaseAnalytics: FirebaseAnalytics? = null
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var splashTimer: CountDownTimer? = null
    val backPressedCallback = FlagBackedCallback(true)
    @JvmField var isAdLoadFinished = false
    /**
     * Bound to the main looper, so its delayed runnables run on the UI thread, and onDestroy
     * clears every message it still holds.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField var isSplashFirstRun = true
        @JvmField var isSplashAdAllowed = true
        @JvmField var isAdDisplayed = false
        @JvmField var adRetryCount = 0
        @JvmField var lastAdId: String? = null
        var lastScreenName: String? = null
        var isAdLoadInProgress = false
        @JvmField var currentPublisher: Publishers? = null
    }
    /**
     * True only when an active network exists and reports connected; a null active network counts
     * as offline.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
    /**
     * Cancels the timer first so it cannot fire after the hand-off, then picks the next screen
     * from preferences and finishes this activity in every case.
     */
    fun navigateToNextScreen() {
        splashTimer?.cancel()
        // The language screen wins while this flag is unset or true, because the default is true.
        if (ApplicationDownloader.preferences.getBoolean("isLanguageLakeLight", true)) {
            startActivity(Intent(this@ActivitySplash, ActivityLanguage::class.java))
        } else {
            // The stored step alternates between launches: 0 opens the how-to screen and stores 1,
            // and 1 opens onboarding and stores 0. Any other value starts no screen before finish.
            val onboardingStep = ApplicationDownloader.preferences.getInt("onBoardingHowToUseScreenLakeLight", 0)
            if (onboardingStep == 0) {
                ApplicationDownloader.prefsEditor.putInt("onBoardingHowToUseScreenLakeLight", onboardingStep + 1).apply()
                startActivity(Intent(this@ActivitySplash, ActivityHowToDownload::class.java).putExtra("isSplash", true))
            } else if (onboardingStep == 1) {
                ApplicationDownloader.prefsEditor.putInt("onBoardingHowToUseScreenLakeLight", 0).apply()
                startActivity(Intent(this@ActivitySplash, ActivityOnboarding::class.java))
            }
        }
        finish()
    }
    /**
     * Ad-free users skip the ad request and instead get the progress runnable with argument 1
     * after a fixed 3.5 second delay on the main handler.
     */
    fun loadAppOpenAd() {
        if (ApplicationDownloader.isAdFree()) {
            splashHandler.postDelayed(SplashProgressRunnable(this, 1), 3500L)
            return
        }
        val bundle = Bundle()
        val adRequest = AdRequest.Builder().build()
        // The same bundle is logged here and then handed to the load callback.
        logAnalyticsEvent("onAdRequest", bundle)
        // The ad unit id comes from preferences and falls back to a string resource when the key
        // is missing.
        AppOpenAd.load(
            this,
            ApplicationDownloader.preferences.getString("Admob_open_Id", ApplicationDownloader.appContext.getString(2131951691)),
            adRequest,
            AdLoadCallback(this, bundle)
        )
    }
    /**
     * Logs only when online and when the stored AppVerLakeLight value is below 63. A missing key
     * reads as 52, so logging happens, while a stored 63 turns it off.
     */
    fun logAnalyticsEvent(eventName: String, bundle: Bundle) {
        if (!isNetworkAvailable()) {
            return
        }
        if (ApplicationDownloader.preferences.getInt("AppVerLakeLight", 52) < 63) {
            firebaseAnalytics?.let {
                it.logEvent(eventName, bundle)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // API 30 and newer hide the navigation bar through the insets controller and let a swipe
        // show it briefly, while older versions use the deprecated immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.run {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        MobileAds.initialize(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The same code sets the JVM default locale and this activity's resource configuration
        // before it is passed to the application.
        val language = ApplicationDownloader.getLanguageCode()
        Locale.setDefault(Locale(language))
        val config = Configuration()
        config.locale = Locale(language)
        resources.updateConfiguration(config, resources.displayMetrics)
        ApplicationDownloader.applyLanguage(language)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Runs the progress runnable with argument 0 right away, unlike the delayed argument-1 run
        // in loadAppOpenAd.
        runOnUiThread(SplashProgressRunnable(this, 0))

        logAnalyticsEvent(
            if (isNetworkAvailable()) "networkConnectedUser" else "noNetworkConnectedUser",
            Bundle()
        )

        val firestore = FirebaseFirestore.getInstance()
        val pullRequestBuilder = firestore.collection("all_video_lakelight_1_56")
        val task = pullRequestBuilder.get()
        // One listener each is attached for success and for failure of the same fetch.
        task.addOnSuccessListener(TaskResultListener(4, SplashConfigCallback(1, this)))
        task.addOnFailureListener(TaskResultListener(5, this))

        // The reference is kept so navigateToNextScreen and onDestroy can cancel the timer.
        splashTimer = SplashCountDownTimer(
            this,
            if (isNetworkAvailable()) 15000 else 4000
        ).start()
    }
    override fun onDestroy() {
        super.onDestroy()
        splashTimer?.cancel()
        // Removing all pending callbacks keeps the delayed ad-free runnable from running after
        // destroy.
        splashHandler.removeCallbacksAndMessages(null)
        // Logs whether an ad was held at destroy time, then drops the ad reference.
        if (appOpenAd != null) {
            logAnalyticsEvent("onAppDestroyAdLoad", Bundle())
            appOpenAd = null
        } else {
            logAnalyticsEvent("onAppDestroyAdNotLoad", Bundle())
        }
    }
}
