/*
 * Bundles app-wide flags, counters and strings with the nested Publishers settings; its own
 * properties are read-only.
 */
package daldelin.videosaver.storysaver.model

data class Data(
    val appLiveStatus: Boolean,
    val homeScreenAds: Boolean,
    val updateStatus: Boolean,
    val publisherName: String,
    val publishers: Publishers,
    val userClickCounter: Int,
    val newPackage: String,
    val updateType: Int,
    val splashAdFailed: Boolean,
)
