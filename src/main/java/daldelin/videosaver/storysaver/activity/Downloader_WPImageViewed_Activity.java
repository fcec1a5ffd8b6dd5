/*
 * Shows status items from one of two shared static lists in a swipeable pager. The "SAVED" intent
 * extra picks the list, and onCreate builds one StatusPreviewFragment per item, giving each the
 * item's full path under "url". It then opens the page from the "pos" extra and shows either the
 * delete or the download control, depending on whether a file of the same name is already in the
 * save folder. The click and page-change listeners each receive this activity. saveStatus,
 * copyFile and copyRecursive write into the save folder, and shareStatus sends a file through a
 * chooser. The video views in the same layout are started in onResume and stopped in onDestroy,
 * and the back button hides them before the activity finishes.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import utils.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import utils.PathUtils;

import listeners.BackClickListener;
import listeners.ShareClickListener;
import listeners.PauseClickListener;
import listeners.DeleteClickListener;
import listeners.RepostClickListener;
import listeners.DownloadClickListener;
import listeners.StatusPageChangeListener;

import status.FragmentsPagerAdapter;
import status.SavedStatusListHolder;
import status.StatusListHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import fragments.StatusPreviewFragment;

public class Downloader_WPImageViewed_Activity extends AppCompatActivity {
    /**
     * Static, so it holds whichever instance ran onCreate most recently. onDestroy clears it
     * when it still refers to the instance being destroyed.
     */
    public static Downloader_WPImageViewed_Activity activeInstance;
    public TextView currentTimeText;
    public int extraCounter;
    public int extraCounter2;
    public LinearLayout downloadLayout, videoLayout,
            viewDownloadLayout, deleteLayout, seekLayout;
    public TextView nameText;
    /**
     * Page index from the "pos" extra, 0 when absent; handed to the pager only after its adapter
     * is set.
     */
    public int startPosition;
    /**
     * Value of the "del" extra: "del" shows the delete control, any other non-null value shows
     * download, and null leaves the layout's own visibility.
     */
    public String deleteAction;
    public VideoView videoView;
    /**
     * Starts empty; onCreate points it at the chosen holder's list itself when that list is
     * non-null and non-empty, so both names then refer to one list object.
     */
    public ArrayList<Downloader_Status_Model> statusList = new ArrayList<>();
    public ViewPager viewPager;
    public SeekBar seekBar;
    public ImageView pauseButton;
    /**
     * From the "SAVED" extra; true reads SavedStatusListHolder, false reads StatusListHolder.
     */
    public boolean isSaved;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewimage_pager);

        // Set before any view lookup, so the static refers to this instance even if a later step
        // throws.
        activeInstance = Downloader_WPImageViewed_Activity.this;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        downloadLayout = (LinearLayout) findViewById(R.id.download);
        viewDownloadLayout = (LinearLayout) findViewById(R.id.view_download);
        nameText = (TextView) findViewById(R.id.txtname);

        deleteLayout = (LinearLayout) findViewById(R.id.delete);
        videoView = (VideoView) findViewById(R.id.videoview);
        videoLayout = (LinearLayout) findViewById(R.id.llvideo);
        seekLayout = (LinearLayout) findViewById(R.id.llseek);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        currentTimeText = (TextView) findViewById(R.id.current);
        pauseButton = (ImageView) findViewById(R.id.pause);
        try {

            startPosition = getIntent().getIntExtra("pos", 0);
            isSaved = getIntent().getBooleanExtra("SAVED", false);
            deleteAction = getIntent().getStringExtra("del");
            if (deleteAction != null) {
                if (deleteAction.equals("del")) {
                    deleteLayout.setVisibility(View.VISIBLE);
                    downloadLayout.setVisibility(View.GONE);
                } else {
                    deleteLayout.setVisibility(View.GONE);
                    downloadLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the chosen holder list is null or empty, the default empty list stays and the pager
        // below gets zero pages.
        try {
            if (isSaved) {
                if (SavedStatusListHolder.savedStatusList != null) {
                    if (SavedStatusListHolder.savedStatusList.size() != 0) {


                        statusList = SavedStatusListHolder.savedStatusList;
                    }
                }
            } else {
                if (StatusListHolder.statusList != null) {
                    if (StatusListHolder.statusList.size() != 0) {

                        statusList = StatusListHolder.statusList;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each listener receives this activity plus an integer whose meaning lies in the listener
        // class.
        deleteLayout.setOnClickListener(new DeleteClickListener(1, this));

        findViewById(R.id.back).setOnClickListener(new BackClickListener(2, this));

        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, 2));

        pauseButton.setOnClickListener(new PauseClickListener(2, this));

        downloadLayout.setOnClickListener(new DownloadClickListener(2, this));

        findViewById(R.id.re_post).setOnClickListener(new RepostClickListener(1, this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();

        if (statusList != null) {
            if (statusList.size() != 0) {
                // Fragments are added in list order, so page i carries the full path of
                // statusList.get(i) under the "url" key.
                for (int i = 0; i < statusList.size(); i++) {
                    Fragment imageFragment = new StatusPreviewFragment();
                    fragments.add(imageFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", statusList.get(i).getFull_path());
                    imageFragment.setArguments(bundle);
                }
            }
        }
        FragmentsPagerAdapter adapter = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        // Set before the name lookup below, so getCurrentItem() there returns this page; ViewPager
        // clamps an index past the last page to the last one.
        viewPager.setCurrentItem(startPosition);
        if (statusList != null) {
            if (statusList.size() != 0) {
                // Skipped when deleteAction is null or empty, which leaves the visibility set from
                // the extras.
                if (deleteAction != null && !deleteAction.equals("")) {
                    if (!deleteAction.equals("")) {
                        // With "del" the shown name is the last path segment. Otherwise it is the
                        // file's own name, decoded: "abc%2Fx%201.jpg" gives "x 1.jpg".
                        if (deleteAction.equals("del")) {
                            File myFile = new File(statusList.get(viewPager.getCurrentItem()).getFull_path());
                            nameText.setText(myFile.getName());
                            // A same-named file in the save folder overrides what the extras
                            // chose: already saved shows delete, not saved shows download.
                            if (!new File(SavedStatusListHolder.saveFolder(), myFile.getName()).exists()) {
                                deleteLayout.setVisibility(View.GONE);
                                downloadLayout.setVisibility(View.VISIBLE);

                            } else {
                                deleteLayout.setVisibility(View.VISIBLE);
                                downloadLayout.setVisibility(View.GONE);
                            }


                        } else {
                            String withSuffix = StatusListHolder.fileName(statusList.get(viewPager.getCurrentItem()).getFull_path());
                            nameText.setText(withSuffix);

                            if (!new File(SavedStatusListHolder.saveFolder(), withSuffix).exists()) {
                                deleteLayout.setVisibility(View.GONE);
                                downloadLayout.setVisibility(View.VISIBLE);
                            } else {
                                deleteLayout.setVisibility(View.VISIBLE);
                                downloadLayout.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        }
        // Registered after the first page's name and controls are set; later page changes go to
        // StatusPageChangeListener.
        viewPager.setOnPageChangeListener(new StatusPageChangeListener(this));
    }

    /**
     * Copies the item at name, parsed as a URI, into the fixed save folder. The file is named by
     * the file's own name, and the media scanner is then asked to index it. An IOException
     * is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void saveStatus(Context pylonActivity, String name) {


        // mkdirs also creates any missing parent folders before the output is opened.
        if (!new File(SavedStatusListHolder.saveFolder()).exists())
            new File(SavedStatusListHolder.saveFolder()).mkdirs();

        String resultName = StatusListHolder.fileName(name);
        Uri to = Uri.fromFile(new File(PathUtils.join(SavedStatusListHolder.saveFolder(),
                resultName)));


        InputStream data = null;
        OutputStream fo = null;
        try {
            // name must parse to a URI the content resolver can open, such as a content: or file:
            // URI; otherwise openInputStream throws FileNotFoundException, caught below as an
            // IOException.
            data = pylonActivity.getContentResolver().openInputStream(Uri.parse(name));

            fo = pylonActivity.getContentResolver().openOutputStream(to, "w");
            byte[] buf = new byte[1024];
            int len;
            // Copies 1024 bytes at a time until read returns -1 at end of stream.
            while ((len = data.read(buf)) > 0) {
                fo.write(buf, 0, len);
            }
            data.close();
            fo.flush();
            fo.close();
            // The broadcast is sent only after the output is flushed and closed, so the scan sees
            // the whole file.
            Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScan.setData(to);
            pylonActivity.sendBroadcast(mediaScan);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (data != null) data.close();
            } catch (IOException ignored) {
            }
            try {
                if (fo != null) fo.close();
            } catch (IOException ignored) {
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback restarts only when the video view is showing, and the button is reset to the
        // pause icon to match.
        if (videoView.getVisibility() == View.VISIBLE) {
            pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
            videoView.start();
        }
    }

    // Formats a millisecond duration as mm:ss, or hh:mm:ss when it reaches an hour
    public static String formatDuration(long ms) {
        int millis = (int) ms;
        // Example: 3,725,000 ms gives hours 1, minutes 3725 % 60 = 2, seconds 5000 / 1000 = 5, so
        // "01:02:05"; 59,999 ms gives "00:59".
        int hours = millis / (1000 * 60 * 60);
        int minutes = (millis / (1000 * 60)) % 60;
        int seconds = ((millis % (1000 * 60)) % (1000 * 60)) / 1000;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Compared by identity, so a newer instance already stored by its own onCreate is not
        // cleared when an older one is destroyed.
        if (activeInstance == this) {
            activeInstance = null;
        }
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.stopPlayback();
        }
    }


    /**
     * Turns the current page's file into a URI by passing it to FileProvider.b with the authority
     * formed from the package name plus ".provider".
     */
    public final Uri getShareUri() {
        String appProvider = getPackageName() + ".provider";
        return FileProvider.b(this, new File(statusList.get(viewPager.getCurrentItem()).getFull_path()), appProvider);
    }


    /**
     * Above API level Q (29), the file shared is the copy in the save folder. If no file of that
     * name exists yet, saveStatus creates it first, and the delete control then replaces download.
     * At Q and below, updatedUrl is shared directly as a file path.
     */
    public final void shareStatus(String type, String updatedUrl) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String withSuffix = StatusListHolder.fileName(updatedUrl);
            boolean exists = new File(PathUtils.join(SavedStatusListHolder.saveFolder(),
                    withSuffix)).exists();
            try {
                // Both branches build the same chooser intent; they differ only in whether
                // saveStatus runs first.
                if (exists) {

                    Uri contentUri = null;
                    contentUri = FileProvider.b(this,
                            new File(SavedStatusListHolder.saveFolder() +
                                    withSuffix),
                            getPackageName() + ".provider");

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(type);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Get more status with this app " +
                            "\nDownload Now " + "\nhttps://play.google.com/store/apps/details?id="
                            + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    // saveStatus prints and swallows IOExceptions, so the share goes ahead and the
                    // delete control appears even if the copy failed.
                    saveStatus(this, updatedUrl);
                    deleteLayout.setVisibility(View.VISIBLE);
                    downloadLayout.setVisibility(View.GONE);
                    Uri contentUri = null;
                    contentUri = FileProvider.b(this,
                            new File(SavedStatusListHolder.saveFolder() +
                                    withSuffix),
                            getPackageName() + ".provider");

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType(type);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Get more status with this app " +
                            "\nDownload Now " + "\nhttps://play.google.com/store/apps/details?id="
                            + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On these levels nothing is copied; updatedUrl itself is wrapped and shared.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(type);
            Uri contentUri = null;

            contentUri = FileProvider.b(this,
                    new File(updatedUrl),
                    getPackageName() + ".provider");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Get more status with this app " +
                    "\nDownload Now " + "\nhttps://play.google.com/store/apps/details?id="
                    + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
    }


    /**
     * Parent folders and an empty target are created first. The transfer, the toast and the switch
     * to the delete control happen only for a non-empty source, so an empty source leaves an empty
     * target and shows no message.
     */
    public final void copyFile(File sourceLocation, File targetLocation) throws IOException {
        if (!targetLocation.getParentFile().exists()) {
            targetLocation.getParentFile().mkdirs();
        }
        if (!targetLocation.exists()) {
            targetLocation.createNewFile();
        }

        // try-with-resources closes both channels whether or not the transfer throws.
        try (FileChannel source = new FileInputStream(sourceLocation).getChannel();
             FileChannel destination = new FileOutputStream(targetLocation).getChannel()) {
            if (source != null && source.size() != 0) {
                destination.transferFrom(source, 0, source.size());
                Toast.makeText(this, "Status saved", Toast.LENGTH_SHORT).show();
                deleteLayout.setVisibility(View.VISIBLE);
                downloadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: copyRecursive("/a/dir", "/b") recurses with "/a/dir/x.jpg" and topath "/b/dir",
     * which copies the file to "/b/dir/x.jpg". An exception inside one child call is printed
     * there, and the parent's loop moves on to the next child.
     */
    public final void copyRecursive(String frompath, String topath) {
        try {
            File from = new File(frompath);
            File to = new File(topath, from.getName());
            if (from.isDirectory()) {
                for (String file : from.list())
                    copyRecursive(new File(from, file).getPath(), to.getPath());
            } else
                copyFile(from, to);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        // A back press while the video layout shows stops playback and returns to the pager and
        // download bar; only a press without it finishes the activity.
        if (videoLayout.getVisibility() == View.VISIBLE) {
            videoLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            viewDownloadLayout.setVisibility(View.VISIBLE);
            seekLayout.setVisibility(View.GONE);
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        } else {
            finish();
        }
    }
}
