/*
 * Inflates whatever layout resource id it is given. newInstance stores the id in the arguments
 * under "layoutId", which survive recreation of the fragment, and onCreateView reads the id back
 * and inflates that layout.
 */
package app.browser;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.reflect.KotlinIntrinsics;

public final class LayoutFragment extends Fragment {
    /**
     * Use this factory rather than the constructor; otherwise no id is stored.
     */
    public static LayoutFragment newInstance(int layoutId) {
        LayoutFragment fragment = new LayoutFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        BaseBundle args = getArguments();
        int layoutId;
        if (args != null) {
            layoutId = args.getInt("layoutId");
        } else {
            // getInt also returns 0 when the key is missing, and inflating id 0 throws
            // Resources.NotFoundException.
            layoutId = 0;
        }
        return inflater.inflate(layoutId, container, false);
    }
}
