/*
 * Per-screen settings: a layout-type string and three read-only boolean switches.
 */
package daldelin.videosaver.storysaver.model

data class ScreenData(
    val adLayoutType: String,
    val adEnable: Boolean,
    val browserBackPress: Boolean,
    val backPress: Boolean
)
