/*
 * Holds one ScreenData per named screen, dialog or native slot, nine in all.
 */
package daldelin.videosaver.storysaver.model

/**
 * Every property is var, so each entry can be reassigned after construction.
 */
data class AdsData(
    var homeScreen: ScreenData,
    var language: ScreenData,
    var mainScreen: ScreenData,
    var webBrowser: ScreenData,
    var mainBrowser: ScreenData,
    var homeScreenExitDialog: ScreenData,
    var howToDownload: ScreenData,
    var onBoardingFullScreenNative: ScreenData,
    var howToDownloadFullScreenNative: ScreenData
)
