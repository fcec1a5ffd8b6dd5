/*
 * Screen for composing a framed profile picture. A ring image loaded from the "link" intent extra
 * sits over a user photo inside a circle-masked frame, and a tabbed grid lists every frame from
 * ApplicationDownloader.categoryList. Picking a photo round-trips through Activity_PhotoSelection
 * with request code 2020. Saving renders rel_main to a bitmap on the click, then SaveDpTask writes
 * a JPEG in the background, has it media-scanned, opens Activity_ShareDP and may show an
 * interstitial. Many views and values are static fields assigned in onCreate so that the static
 * reloadFrame can reach them, so onCreate must run before reloadFrame. A pro frame shows a
 * rewarded prompt until a preference keyed by its link holds true.
 */
package daldelin.videosaver.storysaver.dpcreater;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.dpcreater.creation.Activity_ShareDP;
import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.f2_2;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdCounter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import gallery.GalleryAdapter;
import gallery.PhotoItem;
import gallery.TabSection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import listeners.GalleryScrollListener;
import listeners.RewardedHideRunnable;
import listeners.RingLoadListener;
import listeners.TabSelectedListener;

import media.MediaGroup;
import media.MediaItem;

import tabsync.TabSelector;
import tabsync.TabSyncHelper;

import touch.ImageTouchListener;

import u4.f_2;
import u4.g_2;

public class Activity_DPCreater extends AppCompatActivity {
    /**
     * Read from the "Position_Category" extra, defaulting to 0. It is the tab index handed to the
     * tab layout once the tab sync is wired up.
     */
    public static int categoryPosition;
    /**
     * Application context rather than the activity, set in onCreate and used by the static
     * reloadFrame.
     */
    public static Context context;
    public static AppCompatImageView newBadge;
    public Bitmap bitmap;
    public static Boolean isPro;
    /**
     * Address of the ring frame to draw. It is also used as the SharedPreferences key that records
     * whether this frame was unlocked.
     */
    public static String link;
    public TabSyncHelper tabSyncHelper;
    /**
     * Start position of each section in the flattened adapter list, plus a final entry equal to
     * the total item count. It is rebuilt in onCreate.
     */
    public ArrayList<Integer> tabOffsets = new ArrayList<>();

    public static RelativeLayout rewardedLayout;
    public GalleryAdapter adapter;
    public static SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public ImageView maskImage;
    public static ImageView ringImage;
    /**
     * Written by SaveDpTask on the background thread and read in onPostExecute, where "" marks a
     * failed write.
     */
    public String savedPath;
    public static ImageView saveButton;


    public static ProgressBar progressBar;


    // Hides the rewarded prompt and reloads the ring frame
    public static void reloadFrame() {
        // The prompt is animated out only when it is showing. RewardedHideRunnable runs 750 ms
        // after the down1 animation starts.
        if (rewardedLayout.getVisibility() == View.VISIBLE) {
            rewardedLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down1));
            new Handler().postDelayed(new RewardedHideRunnable(), 750L);
        }
        g_2 options = new g_2();
        // Shown before the request starts. The first callback method below hides it again, and the
        // second shows it.
        progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.f(context);
        synchronized (requestManager) {
            requestManager.o(options);
        }
        requestManager.l(link).F(new f_2<Drawable>() {
            @Override
            public final void a(Drawable drawable) {
                progressBar.setVisibility(View.GONE);
                // Type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the ring turns
                // one full 360 degree circle about its own center, in 1000 ms at constant speed.
                Animation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(1000L);
                animation.setInterpolator(new LinearInterpolator());
                ringImage.startAnimation(animation);
            }

            @Override
            public final void b() {
                progressBar.setVisibility(View.VISIBLE);
            }
        }).D(ringImage);
    }

    /**
     * Renders rel_main into an ARGB_8888 bitmap at its current size, 4 bytes per pixel, so a 1000
     * by 1000 layout takes 4,000,000 bytes. It needs a laid-out view, because a width or height of
     * 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final Bitmap captureLayout() {
        RelativeLayout relativeLayout = findViewById(R.id.rel_main);
        Bitmap layoutBitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        relativeLayout.draw(new Canvas(layoutBitmap));
        return layoutBitmap;
    }

    /**
     * Writes activity.bitmap as a JPEG at quality 100, named by the current millisecond. Two saves
     * in the same millisecond share one name. An empty string is returned when writing threw,
     * and the IOException is printed.
     */
    public static String saveBitmap(Activity_DPCreater activity) throws InterruptedException {
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Video Downloader/DP Creater") + "/" + System.currentTimeMillis() + ".jpg";
        // The mkdirs result is ignored. If the folder cannot be made, the FileOutputStream
        // constructor throws FileNotFoundException, an IOException, and the method returns "".
        new File(path).getParentFile().mkdirs();
        // try-with-resources closes the stream on both the success and the failure paths.
        // activity.bitmap must already hold the captured layout, which the save button sets before
        // starting the task.
        try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 2020 matches the request code used in photogalery, and -1 is Activity.RESULT_OK. A
        // cancelled pick or a missing intent leaves the screen unchanged.
        if (requestCode == 2020 && resultCode == -1 && intent != null) {
            String imageUrl = intent.getStringExtra("imgUrl");
            // The chosen address is kept in a static field on ApplicationDownloader and is then
            // loaded into the masked photo view.
            ApplicationDownloader.selectedImageUrl = imageUrl;

            Glide.f(context).l(ApplicationDownloader.selectedImageUrl).D(maskImage);
            // Index 0 and the DEFAULT indicator mode are applied, the same calls onCreate makes
            // with categoryPosition.
            tabSyncHelper.tabLayout.manageViewForSelectedView(0);
            tabSyncHelper.tabLayout.tabIndicatorAnimationMode = TabSelector.AnimationMode.DEFAULT;
            adapter.d();
            SharedPreferences.Editor editor = preferences.edit();
            // Records that a photo was picked. onCreate resets this flag to false each time the
            // screen is created.
            editor.putBoolean("PhotoSelected", true);

            editor.apply();
            preferences.getBoolean(link, false);
            isPro.booleanValue();

            saveButton.setImageResource(R.drawable.ic_save_01_new);
        }
    }

    /**
     * Makes one file visible to the media store. The constructor connects at once, the connected
     * callback scans the path with a null MIME type, and the completion callback disconnects.
     */
    public static final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public final String path;
        public final MediaScannerConnection connection;

        public MediaScanClient(Context context, File file) {
            path = file.getAbsolutePath();
            connection = new MediaScannerConnection(context, this);
            connection.connect();
        }


        @Override
        public final void onMediaScannerConnected() {
            connection.scanFile(path, null);
        }


        @Override
        public final void onScanCompleted(String scannedPath, Uri uri) {
            connection.disconnect();
        }
    }


    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_createdp);
        context = getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE. Clearing PhotoSelected and selectedImageUrl here means a
        // photo picked on an earlier visit does not carry over.
        preferences = getSharedPreferences("MyPREFERENCES", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PhotoSelected", false);

        editor.apply();

        ApplicationDownloader.selectedImageUrl = null;

        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());


        // Gallery Imgage
        findViewById(R.id.img_gallery).setOnClickListener(view -> photogalery(view));


        // Rewarded layout
        rewardedLayout = findViewById(R.id.rel_rewarded);
        rewardedLayout.setVisibility(View.GONE);
        // Stores true under the current frame's link and reloads the frame. A later onCreate for
        // the same link then finds it unlocked and hides the prompt.
        rewardedLayout.setOnClickListener(view -> {
            SharedPreferences.Editor unlockEditor = preferences.edit();
            unlockEditor.putBoolean(link, true);
            unlockEditor.apply();
            reloadFrame();
        });
        progressBar = findViewById(R.id.progres);
        MaskableFrameLayout maskableFrameLayout = findViewById(R.id.mask_main);
        maskImage = findViewById(R.id.mask_img_1);
        ringImage = findViewById(R.id.img_ring);
        RelativeLayout mainLayout = findViewById(R.id.rel_main_new);
        RelativeLayout centerLayout = findViewById(R.id.rel_main_center);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The frame square is the screen width minus the _20sdp dimension, truncated to an int.
        // For example, 1080 px minus 40 px gives 1040, which both layouts take as their width and
        // height.
        int width = displayMetrics.widthPixels - (int) getResources().getDimension(R.dimen._20sdp);
        centerLayout.getLayoutParams().height = width;
        centerLayout.getLayoutParams().width = width;
        centerLayout.requestLayout();
        mainLayout.getLayoutParams().height = width;
        mainLayout.getLayoutParams().width = width;
        mainLayout.requestLayout();

        maskImage.setOnTouchListener(new ImageTouchListener());
        link = getIntent().getStringExtra("link");
        isPro = Boolean.valueOf(getIntent().getBooleanExtra("isPro", false));
        categoryPosition = getIntent().getIntExtra("Position_Category", 0);
        newBadge = findViewById(R.id.img_new);
        boolean isUnlocked = preferences.getBoolean(link, false);

        // The prompt and the new badge appear only for a pro frame not yet unlocked. A free frame,
        // or a pro frame whose link key is true, hides the badge and leaves the prompt gone.
        if (!isPro.booleanValue() || isUnlocked) {
            newBadge.setVisibility(View.GONE);
        } else {
            rewardedLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up));
            rewardedLayout.setVisibility(View.VISIBLE);
            newBadge.setVisibility(View.VISIBLE);
        }

        saveButton = findViewById(R.id.btnSave);
        // The layout is drawn into a bitmap inside the click handler, before the task starts. The
        // background step then only compresses and writes the bitmap.
        saveButton.setOnClickListener(view -> {
            bitmap = captureLayout();
            new SaveDpTask().execute();
        });


        g_2 options = new g_2();
        progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.c(this).d(this);
        synchronized (requestManager) {
            requestManager.o(options);
        }
        requestManager.l(link).F(new RingLoadListener()).D(ringImage);
        maskableFrameLayout.setMask(null);
        maskableFrameLayout.setMask(R.drawable.mask_circle);

        ArrayList categary_list = new ArrayList<>();
        ArrayList linkList = new ArrayList<>();
        // categoryLinks is indexed with categoryList's indices, so it must be at least as long as
        // categoryList, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < ApplicationDownloader.categoryList.size(); i++) {
            categary_list.add(((MediaGroup) ApplicationDownloader.categoryList.get(i)).name);
            linkList.add(ApplicationDownloader.categoryLinks.get(i));
        }

        ArrayList<TabSection> sections = new ArrayList<>();
        int size = categary_list.size();
        int sectionId = 0;
        // Each category becomes one TabSection, with ids counting up from 0 in list order.
        for (int categoryIndex = 0; categoryIndex < size; categoryIndex++) {
            String categoryName = categary_list.get(categoryIndex).toString();
            int nextSectionId = sectionId + 1;
            ArrayList photoItems = new ArrayList<>();
            new ArrayList<>();

            List<MediaItem> list = ((MediaGroup) ApplicationDownloader.categoryList.get(categoryIndex)).items;
            int itemCount = list.size();
            Log.e("var16 ", "" + itemCount);
            for (int i = 0; i < itemCount; i++) {
                MediaItem mediaItem = list.get(i);
                // The index passed is the position within its own category, not within the
                // flattened list. A null isPro on a MediaItem throws NullPointerException when
                // unboxed.
                PhotoItem photoItem = new PhotoItem(i, mediaItem.url, mediaItem.url, mediaItem.thumbUrl, mediaItem.isPro.booleanValue());
                photoItems.add(photoItem);
            }
            sections.add(new TabSection(sectionId, categoryName, photoItems));
            sectionId = nextSectionId;
        }

        adapter = new GalleryAdapter();

        // Items are concatenated in section order, so adapter position equals tabOffsets[section]
        // plus the item's index within that section.
        ArrayList allItems = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            allItems.addAll(((TabSection) it.next()).items);
        }

        GalleryAdapter galleryAdapter = adapter;
        galleryAdapter.items.clear();
        galleryAdapter.items.addAll(allItems);
        galleryAdapter.d();
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);


        TabLayout tabLayout = findViewById(R.id.tabLayout);

        // One tab is built for each section, in section order, with the section title assigned to
        // it. This keeps tab i aligned with section i and with tabOffsets entry i.
        for (Iterator iterator = sections.iterator(); iterator.hasNext(); ) {
            TabSection tabSection = (TabSection) iterator.next();
            TabLayout.Tab tab = tabLayout.i();
            String title = tabSection.title;
            if (TextUtils.isEmpty(tab.c)

                    && !TextUtils.isEmpty(title)) {
                tab.h.setContentDescription(title);
            }

            tab.b = title;
            TabLayout.TabView tabView = tab.h;
            if (tabView != null) {
                tabView.e();
            }
            tabLayout.b(tab, tabLayout.t.isEmpty());
        }


        // Running sums of section sizes, starting at 0. Sections of 3, 5 and 2 items give [0, 3,
        // 8, 10]: n sections yield n+1 entries, and the last entry equals the adapter's item
        // count.
        this.tabOffsets = new ArrayList<>();
        this.tabOffsets.add(0);
        for (TabSection section : sections) {
            ArrayList<Integer> currentOffsets = this.tabOffsets;
            int lastOffset = Integer.valueOf(currentOffsets.get(currentOffsets.size() - 1));
            this.tabOffsets.add(

                    Integer.valueOf(lastOffset + section.items.size())

            );
        }
        ArrayList<Integer> offsets = this.tabOffsets;
        TabLayout tabLayout2 = findViewById(R.id.tabLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // no-op tab index callback
        TabSyncHelper syncHelper = new TabSyncHelper(tabLayout2, recyclerView, offsets, position -> {
        });
        this.tabSyncHelper = syncHelper;
        // The isSetup flag keeps the helper's two listeners from being registered twice on the
        // same views.
        if (!syncHelper.isSetup) {
            recyclerView.h(syncHelper.onItemPositionChangeListener);
            tabLayout2.a(syncHelper.onTabSelectedListener);
            syncHelper.isSetup = true;
        }

        this.tabSyncHelper.tabLayout.manageViewForSelectedView(categoryPosition);
        this.tabSyncHelper.tabLayout.tabIndicatorAnimationMode = TabSelector.AnimationMode.DEFAULT;
        tabLayout.setSmoothScrollingEnabled(true);
        recyclerView.h(new GalleryScrollListener(this));
        // Objects.requireNonNull throws NullPointerException if a tab at an index below
        // getTabCount is missing.
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabLayout.h(index);
            Objects.requireNonNull(tab);
            f2_2.a(tab.h, null);
        }
        tabLayout.a(new TabSelectedListener(tabLayout));
    }

    public void photogalery(View view) {
        // Request code 2020 must match the check in onActivityResult, or the picked photo is
        // ignored.
        startActivityForResult(new Intent(new Intent(this, Activity_PhotoSelection.class)), 2020);
    }

    /**
     * Shows a wait dialog that cannot be dismissed by touching outside it. It then writes the
     * bitmap off the main thread and, back on the main thread, either reports failure or scans,
     * shares and counts toward an interstitial.
     */
    public final class SaveDpTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(Activity_DPCreater.this);
            progressDialog.setMessage("Please wait ...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            super.onPreExecute();
        }


        @Override
        public final Void doInBackground(Void... params) {
            try {
                // The result goes into the outer activity's savedPath field, not into the task's
                // return value.
                savedPath = saveBitmap(Activity_DPCreater.this);
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }


        @Override
        public final void onPostExecute(Void result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // An empty path is saveBitmap's marker for a failed write. In that case the toast is
            // shown, and no scan or share happens.
            if (savedPath.equals("")) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(Activity_DPCreater.this, "Couldn't save photo, error", 0).show();
            } else {
                new MediaScanClient(
                        getApplicationContext(), new File(savedPath));
                Intent shareIntent = new Intent().setClass(
                        Activity_DPCreater.this, Activity_ShareDP.class);
                // Uri.parse on a bare file path gives a Uri with no scheme, only the path.
                shareIntent.setData(Uri.parse(savedPath));
                startActivity(shareIntent);
                // The interstitial is considered only when the app is not ad-free and
                // AdCounter.count has reached the interval. With an interval of 3, a count of 3
                // shows it and resets the count to 0, while a count of 2 does nothing. Any
                // exception is printed and not rethrown, and the share screen has already been
                // started by then.
                if (!ApplicationDownloader.isAdFree()) {
                    try {
                        if (AdCounter.count >= ApplicationDownloader.getAdInterval()) {
                            n6.a_2 interstitialAd = ActivityHome.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.e(Activity_DPCreater.this);
                                ApplicationDownloader.instance.interstitialShown = Boolean.TRUE;
                                AdCounter.count = 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            super.onPostExecute(result);
        }
    }
}
