/*
 * Exit confirmation screen with a star rating row. The row is hidden once the boolean "check_rate"
 * in the private "rate" preferences is true. The flag is checked in onCreate and again in
 * onResume, so the row is gone when the screen comes back after the flag was set. Back simply
 * finishes the activity.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import c.ExitAppClickListener;
import c.ExitRatingListener;
import c.ExitNoOrSaveClickListener;

public class Downloader_ExitApp_Activity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Editor created once in onCreate from prefs and kept as a public field.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public RatingBar ratingBar;
    public LinearLayout rateLayout;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = DEFAULT_FLAG;

        super.onCreate(bundle);
        setContentView(R.layout.activity_exitscreen);

        // Mode 0 is MODE_PRIVATE; the file name "rate" and key "check_rate" must match wherever
        // the flag is written.
        prefs = getSharedPreferences("rate", 0);
        prefsEditor = prefs.edit();
        ratingBar = findViewById(R.id.ratestar);
        rateLayout = findViewById(R.id.ll_star);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        if (prefs.getBoolean("check_rate", false)) {
            rateLayout.setVisibility(View.GONE);
        }

        // Both buttons get the default flag 0 and this activity.
        findViewById(R.id.no).setOnClickListener(new ExitNoOrSaveClickListener(i, this));
        findViewById(R.id.exit).setOnClickListener(new ExitAppClickListener(i, this));

        ratingBar.setOnRatingBarChangeListener(new ExitRatingListener(this));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checking again on resume hides the row after the flag changes while this screen was in
        // the background.
        if (prefs.getBoolean("check_rate", false)) {
            rateLayout.setVisibility(View.GONE);
        }
    }


}
