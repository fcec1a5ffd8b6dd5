/*
 * Routes callbacks for a BrowserFragment according to the kind code fixed at construction. As a
 * LaunchCallback it starts one of three activities from the fragment's hostActivity, and as a
 * Dexter PermissionRequestErrorListener it shows a short toast. The callers pick the kind.
 * BrowserClickListener passes 1, 3 or 7 before calling d_2.G, and passes 5 or 6 as permission
 * error listeners. DownloadItemClickListener passes 8 or 9 as permission error listeners.
 */
package app.browser;

import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;
import daldelin.videosaver.storysaver.activity.ActivityWebBrowser;
import daldelin.videosaver.storysaver.dpcreater.ActivityDpTabs;

import android.content.Intent;
import android.widget.Toast;

import app.flow.LaunchCallback;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class BrowserActionListener implements LaunchCallback, PermissionRequestErrorListener {
    /**
     * Selects the branch in both callbacks, and any value without its own case falls to the
     * default branch.
     */
    public final int kind;
    public final BrowserFragment owner;

    public BrowserActionListener(BrowserFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onError(DexterError dexterError) {
        // Every case, including default, shows the same "Error occurred" toast from hostActivity,
        // so the kind does not change the result here and the DexterError is never read.
        switch (kind) {
            case 5:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 8:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 11:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            case 12:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(owner.hostActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onLaunchTarget() {
        // Kind 1 opens ActivityHashTag and kind 3 opens ActivityWebBrowser. Any other kind opens
        // ActivityDpTabs, which includes 7 from BrowserClickListener's default branch. Each intent
        // carries flag 131072 and is started through the fragment, so the fragment must be
        // attached.
        switch (kind) {
            case 1:
                BrowserFragment browserFragment = owner;
                browserFragment.startActivity(new Intent(browserFragment.hostActivity, ActivityHashTag.class).addFlags(131072));
                break;
            case 3:
                BrowserFragment browserFragment2 = owner;
                Intent intent = new Intent(browserFragment2.hostActivity, ActivityWebBrowser.class);
                intent.addFlags(131072);
                browserFragment2.startActivity(intent);
                break;
            default:
                BrowserFragment browserFragment3 = owner;
                browserFragment3.startActivity(new Intent(browserFragment3.hostActivity, ActivityDpTabs.class).addFlags(131072));
                break;
        }
    }
}
