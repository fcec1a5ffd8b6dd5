package transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * A ghost view drawn in an overlay during a transition (androidx.transition's own interface is
 * not public).
 */
public interface GhostViewHost {
    void setVisibility(int visibility);

    void reserveEndViewTransition(ViewGroup viewGroup, View view);
}
