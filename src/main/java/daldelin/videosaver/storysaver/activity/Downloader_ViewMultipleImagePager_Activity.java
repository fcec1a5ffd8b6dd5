/*
 * Shows a list of media file paths, passed in the intent, as swipeable pages that open at a given
 * index. The activity reads the list and start index and fills in the name and counter labels. It
 * then installs MediaPagerAdapter, which inflates one page per path. Each page loads either the
 * file itself or a headphone placeholder for audio, and shows a play button for media paths.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import callbacks.PageChangeListener;
import callbacks.PagerBackListener;
import callbacks.PagerItemClickListener;
import callbacks.PagerShareListener;

import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;

import imagecache.CacheStrategy;

import java.io.File;
import java.util.ArrayList;

import imageoptions.ImageRequestOptions;

import pager.BasePagerAdapter;

public class Downloader_ViewMultipleImagePager_Activity extends AppCompatActivity {
    public static final int defaultPosition = 0;

    public ViewPager viewPager;
    public TextView fileNameText;
    public TextView totalText;
    public ArrayList<String> mediaPaths = new ArrayList<>();
    /**
     * Falls back to 0 when the "pos" extra is absent.
     */
    public int startPosition = defaultPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.image_slider_layout);
        this.viewPager = (ViewPager) findViewById(R.id.vp);
        this.fileNameText = (TextView) findViewById(R.id.text_name);
        this.totalText = (TextView) findViewById(R.id.total);
        this.mediaPaths = getIntent().getStringArrayListExtra("arraylist");
        this.startPosition = getIntent().getIntExtra("pos", defaultPosition);
        findViewById(R.id.back).setOnClickListener(new PagerBackListener(2, this));
        findViewById(R.id.share).setOnClickListener(new PagerShareListener(1, this));
        // The start index must lie within mediaPaths, because it is used directly as a list index
        // here and for setCurrentItem.
        this.fileNameText.setText(new File(this.mediaPaths.get(this.startPosition)).getName());
        z();
        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(this.mediaPaths, this);
        this.viewPager.setAdapter(mediaPagerAdapter);
        this.viewPager.setCurrentItem(this.startPosition);
        // The counter shows the one-based start position. Starting at index 2 of 5 paths shows
        // "3/5".
        this.totalText.setText((this.startPosition + 1) + "/" + this.mediaPaths.size());
        // Registered after the adapter and the start item are set.
        this.viewPager.b(new PageChangeListener(this));
    }

    /**
     * Keeps the caller's list and context; getCount and getItemPosition both read that same list.
     */
    public static final class MediaPagerAdapter extends BasePagerAdapter {
        public final ArrayList<String> paths;
        public final Context context;

        public MediaPagerAdapter(ArrayList<String> paths, Context context) {
            this.paths = paths;
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, final int position) {
            View view = ((LayoutInflater) container.getContext().getSystemService("layout_inflater")).inflate(R.layout.item_pager, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rrmain);
            ImageView playBtn = view.findViewById(R.id.playbtn);
            container.addView(view);

            // This is a substring test anywhere in the path, without a dot, so "/a/mp4/x.jpg" also
            // shows the play button.
            if (paths.get(position).contains("mp4") || paths.get(position).contains("mp3")) {
                playBtn.setVisibility(View.VISIBLE);
            } else {
                playBtn.setVisibility(View.GONE);
            }

            // This test needs ".mp3", so a path that only contains "mp3" gets a play button but
            // still loads as an image.
            if (paths.get(position).contains(".mp3")) {
                // Audio files show a headphone placeholder instead of a thumbnail.
                o_2 requestManager = com.bumptech.glide.b_2.f(context);
                Drawable drawable = context.getResources().getDrawable(R.drawable.headphone);
                new n_2<>(requestManager.s, requestManager, Drawable.class, requestManager.t)
                        .G(drawable)
                        .z(new ImageRequestOptions().cacheStrategy(CacheStrategy.DEFAULT))
                        .z(new ImageRequestOptions().applyDefaults()).D(imageView);

            } else {
                com.bumptech.glide.b_2.f(context).l(paths.get(position)).z(new ImageRequestOptions().applyDefaults()).D(imageView);
            }

            // Each page's click listener is given its own position.
            relativeLayout.setOnClickListener(new PagerItemClickListener(position, 0, this));
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so removing it undoes the
            // addView there.
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // The view itself serves as the page's key object.
            return view == object;
        }

        @Override
        public final int getCount() {
            return this.paths.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            int position = this.paths.indexOf(object);
            // A page object not found in paths maps to -2, PagerAdapter.POSITION_NONE, which makes
            // the pager drop that page and rebuild it when the data changes.
            return position == -1 ? -2 : position;
        }
    }

}
