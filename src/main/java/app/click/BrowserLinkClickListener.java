/*
 * Click handler for the browser screen's shortcut buttons: the index given at construction picks
 * the page that openWebFragment loads. Index 1 instead acts as a back action. Indices 0 and 2
 * through 19 each map to one fixed address, and any other value, including negatives, falls to the
 * default address.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityWebBrowser;
import app.appopen.FormatUtils;

import android.view.View;

public final class BrowserLinkClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityWebBrowser browser;

    public BrowserLinkClickListener(final ActivityWebBrowser browser, final int index) {
        this.index = index;
        this.browser = browser;
    }

    /**
     * Runs on every click. The page is chosen only by the index, never by the clicked view.
     */
    @Override
    public void onClick(final View view) {
        switch (index) {
            case 0:
                browser.openWebFragment("https://rumble.com/");
                break;
            case 1:
                // Index 1 raises the shared FormatUtils.pendingCount by one on every press, before
                // it hands off to the screen's back callback.
                FormatUtils.pendingCount++;
                browser.backPressedCallback.handleOnBackPressed();
                break;
            case 2:
                browser.openWebFragment("https://imgur.com/");
                break;
            case 3:
                browser.openWebFragment("https://www.izlesene.com/");
                break;
            case 4:
                browser.openWebFragment("https://twitter.com");
                break;
            case 5:
                browser.openWebFragment("https://www.dailymotion.com/");
                break;

            case 6:
                browser.openWebFragment("https://www.pinterest.com/business/hub/");
                break;

            case 7:
                browser.openWebFragment("https://www.imdb.com/");
                break;

            case 8:
                browser.openWebFragment("https://www.linkedin.com/");
                break;

            case 9:
                browser.openWebFragment("https://sharechat.com/");
                break;

            case 10:
                browser.openWebFragment("https://www.bittube.com/");
                break;

            case 11:
                browser.openWebFragment("https://www.onetv.ca/");
                break;

            case 12:
                browser.openWebFragment("https://vlipsy.com/");
                break;

            case 13:
                browser.openWebFragment("https://www.tumblr.com/");
                break;

            case 14:
                browser.openWebFragment("https://www.twitch.tv/");
                break;

            case 15:
                browser.openWebFragment("https://www.bitchute.com/");
                break;
            case 16:
                browser.openWebFragment("http://metacafe.com/");
                break;
            case 17:
                browser.openWebFragment("https://fansubs.com/");
                break;
            case 18:
                browser.openWebFragment("https://flickr.com/");
                break;
            case 19:
                browser.openWebFragment("https://www.ifunny.com/");
                break;
            // Every index outside 0 to 19, for example 20 or -1, reaches this branch, so a
            // listener built with a bad index still opens a page instead of doing nothing.
            default:
                browser.openWebFragment("https://www.reddit.com/");
                break;
        }
    }
}
