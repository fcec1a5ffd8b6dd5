/*
 * Serves as a two-mode callback chosen by kind. Kind 0 renders one element of a collection's
 * string form. Any other kind takes a Firestore QuerySnapshot and an ActivitySplash target. For
 * each returned document it fills static ActivitySplash fields, writes ad settings through
 * ApplicationDownloader.prefsEditor, then starts the app-open ad. An empty result skips straight
 * to the next screen.
 */
package app.splash

import daldelin.videosaver.storysaver.activity.ActivitySplash
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader
import daldelin.videosaver.storysaver.model.Publishers
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject

class SplashConfigCallback(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        // Only kind 0 formats; every other value, not just 1, takes the Firestore path.
        return when (this.kind) {
            0 -> invokeNoCollision(value)
            else -> invokeFirestoreCollision(value)
        }
    }

    // Element formatter for a collection's string form; the collection itself is not printed recursively
    private fun invokeNoCollision(value: Any?): Any {
        return if (value === this.target) {
            "(this Collection)"
        } else {
            value.toString()
        }
    }

    private fun invokeFirestoreCollision(value: Any?): Any {
        // Both casts are unchecked, so a wrong value or target type throws ClassCastException
        // before any state changes.
        val querySnapshot = value as QuerySnapshot
        val activitySplash = this.target as ActivitySplash
        if (!querySnapshot.isEmpty) {
            val iterator: Iterator<QueryDocumentSnapshot> = querySnapshot.iterator()
            // Every document overwrites the same static fields and preference keys, so with
            // several documents the last one wins.
            while (iterator.hasNext()) {
                val snapshot = iterator.next()
                val data = snapshot.data
                // Round-trip the "publishers" map through JSON to build a Publishers object; a
                // missing or null map leaves no publisher
                val publishersMap = data["publishers"] as? Map<String, String>
                // When the map is null, Gson's fromJson gets a null element and returns null, so
                // currentPublisher becomes null.
                val publishers = if (publishersMap == null) null else JsonParser.parseString(JSONObject(publishersMap).toString()).asJsonObject
                val gson = Gson()
                // This must run before the ad-id writes below, which read currentPublisher.
                ActivitySplash.currentPublisher = gson.fromJson(publishers, Publishers::class.java)

                // Read various fields and store them in ActivitySplash or SP
                ActivitySplash.lastScreenName = snapshot.getString("publisherName")
                val appLiveStatus = snapshot.getBoolean("appLiveStatus")
                // A missing field counts as true; only an explicit false gives false, e.g. null
                // gives true.
                ActivitySplash.isSplashFirstRun = appLiveStatus != false
                val updateStatus = snapshot.getBoolean("updateStatus")
                ActivitySplash.isSplashAdAllowed = updateStatus != false
                val updateType = snapshot.getLong("updateType")
                // A missing updateType stores 0; a Long outside Int range is truncated by toInt.
                ActivitySplash.adRetryCount = (updateType ?: 0L).toInt()
                ActivitySplash.lastAdId = snapshot.getString("newPackage")
                val homeScreenAds = snapshot.getBoolean("homeScreenAds")
                ActivitySplash.isAdLoadInProgress = homeScreenAds != false
                val splashAdFailed = snapshot.getBoolean("splashAdFailed")
                // Unlike the flags above, only an explicit true sets this, so null gives false.
                ActivitySplash.isAdDisplayed = splashAdFailed == true
                val userClickCounter = snapshot.getLong("userClickCounter")
                // A missing counter defaults to 3.
                val adCount = userClickCounter?.toInt() ?: 3
                ApplicationDownloader.prefsEditor.putInt(
                    "Admob_ad_count", adCount
                ).apply()

                // A missing, blank or "no" publisher name stores placeholder ad ids
                val screenName = ActivitySplash.lastScreenName
                // The null check comes first so isBlank and contains never see null.
                if ((screenName == null) || screenName.isBlank() || screenName.contains(
                        "no"
                    )
                ) {
                    ApplicationDownloader.prefsEditor.putString("Admob_open_Id", "123456").apply()
                    ApplicationDownloader.prefsEditor.putString("Admob_native_Id", "123456").apply()
                    ApplicationDownloader.prefsEditor.putString("Admob_native_full_Id", "123456").apply()
                    ApplicationDownloader.prefsEditor.putString("Admob_interstitial_Id", "123456").apply()
                } else {
                    // With a null publisher or admob section, the safe calls store null for the
                    // key.
                    ApplicationDownloader.prefsEditor.putString(
                        "Admob_open_Id", ActivitySplash.currentPublisher?.admob?.appOpenAd
                    ).apply()
                    ApplicationDownloader.prefsEditor.putString(
                        "Admob_native_Id", ActivitySplash.currentPublisher?.admob?.nativeAd
                    ).apply()
                    ApplicationDownloader.prefsEditor.putString(
                        "Admob_native_full_Id",
                        ActivitySplash.currentPublisher?.admob?.nativeFullAd
                    ).apply()
                    ApplicationDownloader.prefsEditor.putString(
                        "Admob_interstitial_Id",
                        ActivitySplash.currentPublisher?.admob?.interstitialAd
                    ).apply()
                }

                com.bumptech.glide.d_2.z(activitySplash)
                // This runs once per document, after its settings are written.
                activitySplash.loadAppOpenAd()
            }
        } else {
            // With no documents, no fields or preferences are written.
            activitySplash.navigateToNextScreen()
        }
        // Unit satisfies the Any return type required by invoke.
        return Unit
    }
}
