/*
 * Shows one profile's picture, its handle and its full name, from an InstaUserModel passed as JSON
 * in the "user" extra. onCreate makes sure the shared DatabaseApp exists, then loads the picture
 * with Glide. ProfilePictureLoadListener and ProfilePictureRetryClickListener share the retry
 * button, the error text and the spinner to switch between the loading, loaded and failed states.
 * currentInstance holds the latest created instance in a static field.
 */
package daldelin.videosaver.storysaver.dp_download.activities;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.database.DatabaseApp;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import c.ExitNoOrSaveClickListener;

import androidx.room.Room;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.appcompat.app.ActionBar;

import f.ProfilePictureRetryClickListener;
import f.ProfilePictureLoadListener;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;

public class Activity_LowQuality_DP extends androidx.appcompat.app.AppCompatActivity {


    /**
     * Parsed from JSON in onCreate; it stays null when the intent has no extras.
     */
    public InstaUserModel user;
    /**
     * Points to the process-wide DatabaseApp.instance.
     */
    public DatabaseApp database;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_mediumqulityimage );

        // Assigned on every creation, so it points to the most recently created instance.
        currentInstance = this;
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar.isShowing()) {
                actionBar.hide();
            }
        }

        if (getIntent().getExtras() != null) {
            user = new Gson().fromJson(getIntent().getExtras().getString("user"), InstaUserModel.class);
        }

        // The database is built lazily once, under the name "instadp".
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when no migration
        // is available, and allowMainThreadQueries lets DAO calls run on the UI thread.
        if (DatabaseApp.instance == null) {
            RoomDatabase.Builder<DatabaseApp> builder = Room.databaseBuilder(getApplicationContext(), DatabaseApp.class, "instadp");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            DatabaseApp.instance = (DatabaseApp) builder.build();

        }
        database = DatabaseApp.instance;

        SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        TextView tvError = (TextView) findViewById(R.id.tvLoading);
        Button btnRetry = (Button) findViewById(R.id.btnRetry);

        findViewById(R.id.back).setOnClickListener(new c.ProfilePictureBackClickListener(3, this));

        try {
            // Any exception while starting the load is swallowed, so the screen still opens
            // without a picture.
            com.bumptech.glide.Glide.with(this).load(user.getProfile_pic_url()).listener(new ProfilePictureLoadListener(btnRetry, tvError, spinKitView)).into((AppCompatImageView) findViewById(R.id.photo_view));
        } catch (Exception e) {

        }

        btnRetry.setOnClickListener(new ProfilePictureRetryClickListener(this, btnRetry, tvError, spinKitView));

        TextView nameText = (TextView) findViewById(R.id.a1);
        // For username "abc" and full name "A B", the text shows "@abc" on one line and "A B" on
        // the next.
        nameText.setText("@" + user.username + "\n" + user.full_name);
        findViewById(R.id.button).setOnClickListener(new ExitNoOrSaveClickListener(2, this));
    }

    public static Activity_LowQuality_DP currentInstance;

}
