package com.google.android.material.textfield;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import insets.InsetsListener;

/**
 * The app's own listener under the shrunk build's name; kind picks the role. Kinds 11 to 14 and
 * 27 to 29 are the window-insets listeners of the DP creator and hashtag screens (what
 * insets.InsetsListener does); kind 15 names the tabs of ActivityPreview.
 */
public final class InsetsAndPreviewTabsListener implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /** The preview tabs, in PreviewPagerAdapter's page order. */
    public static final String[] PREVIEW_TABS = {"Instagram", "Facebook", "WhatsApp"};

    public final int kind;

    public InsetsAndPreviewTabsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new InsetsListener(this.kind).onApplyWindowInsets(view, insets);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(PREVIEW_TABS[position]);
    }
}
