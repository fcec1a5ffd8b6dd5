package app.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app bar that several screens include at the top (ids include_app_bar and
 * app_bar_map_layout). The screens read none of its child views, so it keeps only its root.
 */
public final class IncludedLayoutBinding implements ViewBinding {

    private final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(rootView);
    }
}
