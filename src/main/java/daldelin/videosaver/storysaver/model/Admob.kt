/*
 * Holds four ad unit strings, one per ad format.
 */
package daldelin.videosaver.storysaver.model

data class Admob(
    var appOpenAd: String,
    var interstitialAd: String,
    var nativeAd: String,
    var nativeFullAd: String,
)
