/*
 * Displays a list of image files in a ViewPager2, starting at a chosen index. The caller passes
 * the paths as the "arraylist" string-list extra and the start index as "pos", which is how
 * ActivityMyPhoto.onItemClick opens it. onCreate reads both extras and writes the starting file
 * name and a position counter into the header. It then hands the list to a MediaAdapter2 on the
 * pager and jumps to the start index. Last, it registers a page-change callback and click
 * listeners on the image and the floating button.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.viewpager2.widget.PageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.click.PagerClickListener;

import app.adapter.MediaAdapter2;

import app.databinding.FabPagerBinding;

import java.io.File;
import java.util.ArrayList;

public final class ActivityImageViewPager extends AppCompatActivity {
    public static final int defaultValue;

    public FabPagerBinding binding;

    /**
     * Index of the page shown first, read from the "pos" extra. It is 0 when the extra is absent.
     */
    public int currentPosition;

    /**
     * File paths for the pager. The list starts empty and onCreate replaces it with the intent's
     * list, or with a new empty list when that extra is missing.
     */
    public ArrayList imagePaths;


    public final F backPressedCallback;

    static {
        defaultValue = 0;
    }


    public ActivityImageViewPager() {
        this.imagePaths = new ArrayList();
        this.backPressedCallback = new F(8, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = FabPagerBinding.DEFAULT_VALUE;
        FabPagerBinding fabPagerBinding = (FabPagerBinding) DataBindingUtil.inflate(layoutInflater, 2131558439, null, false);
        this.binding = fabPagerBinding;
        setContentView(fabPagerBinding != null ? fabPagerBinding.I : null);
        FabPagerBinding fabPagerBinding2 = this.binding;

        ConstraintLayout mRootLayout = fabPagerBinding2 != null ? fabPagerBinding2.mRootLayout : null;

        KotlinIntrinsics.checkNotNull(mRootLayout);

        InsetsListener idCallback = new InsetsListener(18);

        ViewCompat.setOnApplyWindowInsetsListener(mRootLayout, idCallback);
        // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("arraylist");

        if (stringArrayListExtra == null) {
            stringArrayListExtra = new ArrayList();
        }

        this.imagePaths = stringArrayListExtra;
        this.currentPosition = getIntent().getIntExtra("pos", 0);
        FabPagerBinding fabPagerBinding3 = this.binding;
        if (fabPagerBinding3 != null) {

            TextView textView = fabPagerBinding3.mSubtitle;
            if (textView != null) {
                // currentPosition must be a valid index into imagePaths, or get throws. Only the
                // last path segment is shown, so "/storage/x/img1.jpg" becomes "img1.jpg".
                textView.setText(new File((String) this.imagePaths.get(this.currentPosition)).getName());
            }
        }
        // The pager's adapter is built from the path list that was just read from the intent.
        MediaAdapter2 photoPagerAdapter = new MediaAdapter2(this.imagePaths);

        FabPagerBinding fabPagerBinding4 = this.binding;
        if (fabPagerBinding4 != null) {

            ViewPager2 viewPager2 = fabPagerBinding4.mPager;
            if (viewPager2 != null) {
                viewPager2.setAdapter(photoPagerAdapter);
            }
        }
        FabPagerBinding fabPagerBinding5 = this.binding;
        if (fabPagerBinding5 != null) {

            ViewPager2 viewPager22 = fabPagerBinding5.mPager;
            if (viewPager22 != null) {
                // This runs after setAdapter so the pager already has items to move to.
                viewPager22.setCurrentItem(this.currentPosition);
            }
        }
        FabPagerBinding fabPagerBinding6 = this.binding;
        if (fabPagerBinding6 != null) {


            TextView textView2 = fabPagerBinding6.mTitle;
            if (textView2 != null) {
                // The 1-based position is shown over the count. For example, pos 2 in a list of 5 gives
                // "3/5".
                textView2.setText((this.currentPosition + 1) + "/" + this.imagePaths.size());
            }
        }

        FabPagerBinding fabPagerBinding7 = this.binding;
        if (fabPagerBinding7 != null) {

            ViewPager2 viewPager23 = fabPagerBinding7.mPager;
            if (viewPager23 != null) {
                // The title and subtitle set above only reflect the starting page. This callback
                // is what gets notified when the user swipes to other pages later.
                viewPager23.registerOnPageChangeCallback(new PageChangeCallback(2, this));
            }
        }

        FabPagerBinding fabPagerBinding8 = this.binding;
        if (fabPagerBinding8 != null) {

            View view = fabPagerBinding8.mImage;
            if (view != null) {
                // One PagerClickListener type serves both the image and the floating button, told
                // apart by the second argument, 0 or 1.
                view.setOnClickListener(new PagerClickListener(this, 0));
            }
        }
        FabPagerBinding fabPagerBinding9 = this.binding;
        if (fabPagerBinding9 != null) {

            View view2 = fabPagerBinding9.mFab;
            if (view2 != null) {
                view2.setOnClickListener(new PagerClickListener(this, 1));
            }
        }
    }
}
