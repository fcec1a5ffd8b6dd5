/*
 * Base binding for a layout whose only referenced view is its root ConstraintLayout;
 * FragmentHostBinding subclasses it and supplies that view from slot 0 of its mapped array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import daldelin.videosaver.storysaver.R;

public abstract class ConstraintPanelBinding extends androidx.databinding.m {

    public static final int defaultId;

    public final ConstraintLayout rootLayout;

    static {
        defaultId = 0;
    }

    public ConstraintPanelBinding(View view, ConstraintLayout rootLayout) {
        super(0, view, null);
        this.rootLayout = rootLayout;
    }

    /** Inflates activity_downloader_main and binds it. */
    public static ConstraintPanelBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the inflated root unattached, so the caller
        // must add it to a window or container.
        return inflateInternal(inflater, R.layout.activity_downloader_main, null, false, null);
    }
}
