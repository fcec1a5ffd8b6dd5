/*
 * Runs a four-page image walkthrough whose pictures come from the _fb drawables, with a tab strip
 * tracking the pager and a next button that reads finish on the last page. onCreate wires the
 * views in order: it looks them up, installs HowToUseFbAdapter, attaches the tab strip and adds a
 * page listener. That listener records the selected index in currentPage and picks the button
 * label. Next and back clicks are delegated to listener objects that get this activity.
 */
package daldelin.videosaver.storysaver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import daldelin.videosaver.storysaver.R;
import listeners.HowToUseFbBackClickListener;
import listeners.HowToUseFbNextClickListener;

public class ActivityHowToUseFb extends AppCompatActivity {
    /**
     * Initial value of currentPage, the pager's first position.
     */
    public static final int DEFAULT_VALUE = 0;
    public AppCompatButton nextButton;
    /**
     * Overwritten on each page selection and readable from outside because it is public.
     */
    public int currentPage = DEFAULT_VALUE;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public static final class HowToUseFbAdapter extends PagerAdapter {
        /**
         * Four entries, so getCount returns 4 and valid positions run from 0 to 3.
         */
        public final int[] imageIds = {R.drawable.intro_one_fb, R.drawable.intro_two_fb, R.drawable.intro_three_fb, R.drawable.intro_four_fb};

        /**
         * Detaches the page view created for this position; obj is the view that instantiateItem
         * returned.
         */
        @Override
        public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public final int getCount() {
            return this.imageIds.length;
        }

        @Override
        public final int getItemPosition(Object obj) {
            int intValue = imageIds[(Integer) obj];
            return intValue == -1 ? -2 : intValue;
        }

        /**
         * Creates each page on demand by inflating item_how_use unattached and adding it to the
         * pager by hand. Glide then loads imageIds[i] into imgPager, and the view is returned as
         * the page's key.
         */
        @Override
        public final Object instantiateItem(ViewGroup viewGroup, int i) {
            Context context = viewGroup.getContext();
            View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.item_how_use, viewGroup, false);
            viewGroup.addView(inflate);
            Glide.with(viewGroup.getContext()).load(imageIds[i]).into((AppCompatImageView) inflate.findViewById(R.id.imgPager));
            return inflate;
        }

        /**
         * Keys are the page views themselves, so a view matches its key only by identity.
         */
        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back ends the activity with finish rather than running the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_how_to_use);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.tabLayout = (TabLayout) findViewById(R.id.pageIndicator);
        // Looked up before the listener below exists, since onPageSelected sets this button's
        // text.
        this.nextButton = (AppCompatButton) findViewById(R.id.btnNext);
        this.viewPager.setAdapter(new HowToUseFbAdapter());
        // Runs after setAdapter, so the tab strip takes its tab count from the four-page adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Label choice by index: 0, 1 and 2 keep textId at R.string.next, 3 sets it to
                // R.string.finish, and anything else returns early with no change. For example,
                // i=2 falls through to the last line and shows next.
                ActivityHowToUseFb.this.currentPage = i;
                int textId = R.string.next;
                if (i == 0) {
                    ActivityHowToUseFb.this.nextButton.setText(ActivityHowToUseFb.this.getString(R.string.next));
                    ActivityHowToUseFb.this.nextButton.setText(ActivityHowToUseFb.this.getString(R.string.next));
                } else if (i == 1) {
                    ActivityHowToUseFb.this.nextButton.setText(ActivityHowToUseFb.this.getString(R.string.next));
                } else if (i == 3) {
                    textId = R.string.finish;
                } else if (i != 2) {
                    return;
                }
                ActivityHowToUseFb.this.nextButton.setText(ActivityHowToUseFb.this.getString(textId));
            }
        });
        // Each click handler is constructed with this activity, whose public fields expose the
        // current page and views.
        this.nextButton.setOnClickListener(new HowToUseFbNextClickListener(0, this));
        findViewById(R.id.iconBack).setOnClickListener(new HowToUseFbBackClickListener(0, this));
    }
}
