package app.click;

import daldelin.videosaver.storysaver.activity.ActivityFeedback;

import app.adapter.MultiViewAdapter;
import app.browser.BrowserClickListener;
import app.browser.ImagePermissionListener;
import app.flow.LaunchCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * One small action whose kind says what it does with target: 0 toggles a reason in the feedback
 * list of ActivityFeedback; 1 and 2 hand the in-app update info to the update callback in target;
 * 21 and 22 (target an ImagePermissionListener) open the browser's picture sheet once the
 * permission is granted and any interstitial is over.
 */
public final class IndexedAction implements OnSuccessListener<Object>, LaunchCallback {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0: a tapped feedback row. Its text is added to the adapter's selection, or removed when
     * already there, and the row is redrawn.
     */
    public final void onItemSelected(int position, String text) {
        MultiViewAdapter adapter = ((ActivityFeedback) this.target).feedbackAdapter;
        if (adapter == null) {
            return;
        }
        Collection selected = (Collection) adapter.selected;
        if (selected.contains(text)) {
            selected.remove(text);
        } else {
            selected.add(text);
        }
        adapter.notifyItemChanged(position);
    }

    /** Kinds 1 and 2: the update info arrived. */
    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    /** Kinds 21 and 22: the pictures the page scripts found, in the browser's picture sheet. */
    @Override
    public final void onLaunchTarget() {
        new BrowserClickListener(((ImagePermissionListener) this.target).fragment, 13).onClick(null);
    }
}
