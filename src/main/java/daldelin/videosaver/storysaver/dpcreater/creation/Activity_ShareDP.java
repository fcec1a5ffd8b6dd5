package daldelin.videosaver.storysaver.dpcreater.creation;

import daldelin.videosaver.storysaver.R;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.RateMeClickListener;
import handlers.ShareBackClickListener;
import handlers.TutorialsClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_ShareDP extends AppCompatActivity {
    public List<ResolveInfo> shareTargets;
    public ArrayList uniqueTargets;
    public ArrayList seenPackageNames;
    public static final int defaultValue = 0;
    public AlertDialog.Builder shareDialogBuilder;

    public String imagePath;

    @Override
    public final void onCreate(Bundle bundle) {
        Uri uri;
        super.onCreate(bundle);
        setContentView((int) R.layout.cut_share1);
        Intent intent2 = getIntent();
        // The launching intent must carry a data URI with a path, because a null getData() would
        // throw here.
        this.imagePath = new File(intent2.getData().getPath()).getAbsolutePath();
        com.bumptech.glide.Glide.with(this).load(this.imagePath).into((ImageView) findViewById(R.id.imgShare));
        Context applicationContext = getApplicationContext();
        // Look up the image's MediaStore URI, registering the file if it is not indexed yet
        File file = new File(imagePath);
        String absolutePath = file.getAbsolutePath();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        Uri uri3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String str = "_id";
        Cursor query2 = contentResolver.query(uri3, new String[]{str}, "_data=? ", new String[]{absolutePath}, null);
        if (query2 != null && query2.moveToFirst()) {
            int i = query2.getInt(query2.getColumnIndex(str));
            query2.close();
            // An _id of 42, for example, becomes EXTERNAL_CONTENT_URI with /42 appended.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i);
        } else if (file.exists()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", absolutePath);
            uri = applicationContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = null;
        }
        // The match branch already closed the cursor, so this closes only a cursor left open when
        // no row matched.
        if (query2 != null && !query2.isClosed()) {
            query2.close();
        }
        PackageManager packageManager = getPackageManager();
        Intent intent3 = new Intent("android.intent.action.SEND");
        intent3.setType("image/*");
        intent3.putExtra("android.intent.extra.STREAM", uri);
        this.shareTargets = packageManager.queryIntentActivities(intent3, 0);
        this.seenPackageNames = new ArrayList();
        this.uniqueTargets = new ArrayList();

        for (int i2 = 0; i2 < this.shareTargets.size(); i2++) {
            ResolveInfo resolveInfo = this.shareTargets.get(i2);
            // Keeps the first ResolveInfo seen for each package name, so a package that exposes
            // two share activities keeps only the one listed first.
            if (!this.seenPackageNames.contains(resolveInfo.activityInfo.packageName)) {
                this.seenPackageNames.add(resolveInfo.activityInfo.packageName);
                this.uniqueTargets.add(resolveInfo);
            }
        }
        // shareTargets is refilled in place with the deduplicated entries, and the helper lists
        // are emptied and dropped because they only serve this pass.
        this.shareTargets.clear();
        this.shareTargets.addAll(this.uniqueTargets);
        this.seenPackageNames.clear();
        this.uniqueTargets.clear();
        this.seenPackageNames = null;
        this.uniqueTargets = null;

        findViewById(R.id.back).setOnClickListener(new ShareBackClickListener(2, this));
        findViewById(R.id.linTutorials).setOnClickListener(new TutorialsClickListener(4, this));
        findViewById(R.id.linRateMe).setOnClickListener(new RateMeClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item with this fixed id acts like the back key, and the superclass still receives
        // the item afterwards.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
