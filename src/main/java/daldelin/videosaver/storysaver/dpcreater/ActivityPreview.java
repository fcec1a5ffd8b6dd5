/*
 * Preview screen that shows pages for an image URL under tabs. onCreate stores the imageUrl extra
 * in a static field and sets a PreviewPagerAdapter on the view pager. It then links the tab strip
 * to the pager with a TabLayoutMediator. Because the URL is static, it is overwritten on every
 * onCreate and shared by all instances, so the most recently opened preview's URL is the one held.
 */
package daldelin.videosaver.storysaver.dpcreater;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

import app.databinding.TabPagerBinding;

import app.ui.menu.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import templates.PreviewPagerAdapter;

import androidx.core.view.ViewCompat;

public final class ActivityPreview extends AppCompatActivity {

    /**
     * Holds the intent's imageUrl extra, which may be null. It outlives the activity that set it.
     */
    public static String imageUrl;
    public TabPagerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558445, (ViewGroup)null, false);
        setContentView(binding != null ? binding.getRoot() : null);
        ConstraintLayout rootLayout = binding.rootLayout;
        Intrinsics.checkNotNull(rootLayout);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new InsetsAndPreviewTabsListener(14));
        imageUrl = getIntent().getStringExtra("imageUrl");
        ViewPager2 pager = binding.viewPager;
        if (pager != null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Lifecycle lifeCycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifeCycle, "<get-lifecycle>(...)");
            // The adapter is bound to this activity's fragment manager and lifecycle, so page
            // fragments follow this activity's lifecycle.
            PreviewPagerAdapter adapter = new PreviewPagerAdapter(supportFragmentManager, lifeCycle);
            pager.setAdapter(adapter);
        }

        TabLayout tabLayout = binding.tabLayout;
        Intrinsics.checkNotNull(tabLayout);
        ViewPager2 viewPager = binding.viewPager;
        Intrinsics.checkNotNull(viewPager);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new InsetsAndPreviewTabsListener(15));
        // attach must come after the pager has its adapter. The mediator creates one tab per
        // adapter item, and the strategy configures each tab.
        mediator.attach();
        View iconImage = binding.leftImage;
        if (iconImage != null) {
            iconImage.setOnClickListener(new ActionClickListener(17, this));
        }

        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        F backCallback = new F(19, this);
        // Owner-bound registration removes this callback when the activity is destroyed.
        dispatcher.addCallback(this, backCallback);
    }
}
