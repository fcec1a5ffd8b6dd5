/*
 * Pairs an Admob value with the per-screen AdsData settings; both are reassignable.
 */
package daldelin.videosaver.storysaver.model

data class Publishers(
    var admob: Admob,
    var adsData: AdsData
)
