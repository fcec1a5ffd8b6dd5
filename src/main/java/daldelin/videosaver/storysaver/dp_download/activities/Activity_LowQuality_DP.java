package daldelin.videosaver.storysaver.dp_download.activities;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.database.DatabaseApp;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import c.z0;

import c8.i_2;

import com.github.ybq.android.spinkit.SpinKitView;

import d0.d0_2;

import f.n_2;
import f.o_2;

import i2.p_2;

import tb.j_2;

public class Activity_LowQuality_DP extends androidx.appcompat.app.c_2 {


    public InstaUserModel user;
    public DatabaseApp database;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_mediumqulityimage );

        currentInstance = this;
        if (C() != null) {
            d0_2 actionBar = (d0_2) C();
            if (!actionBar.q) {
                actionBar.q = true;
                actionBar.g(false);
            }
        }

        if (getIntent().getExtras() != null) {
            user = (InstaUserModel) new j_2().c(InstaUserModel.class, getIntent().getExtras().getString("user"));
        }

        if (DatabaseApp.instance == null) {
            p_2.a_2 builder = i_2.i(getApplicationContext(), DatabaseApp.class, "instadp");
            builder.l = false;
            builder.m = true;
            builder.j = true;
            DatabaseApp.instance = (DatabaseApp) builder.b();

        }
        database = DatabaseApp.instance;

        SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        TextView tvError = (TextView) findViewById(R.id.tvLoading);
        Button btnRetry = (Button) findViewById(R.id.btnRetry);

        findViewById(R.id.back).setOnClickListener(new c.i_2(3, this));

        try {
            com.bumptech.glide.b_2.c(this).d(this).l(user.getProfile_pic_url()).F(new o_2(btnRetry, tvError, spinKitView)).D((AppCompatImageView) findViewById(R.id.photo_view));
        } catch (Exception e) {

        }

        btnRetry.setOnClickListener(new n_2(this, btnRetry, tvError, spinKitView));

        TextView nameText = (TextView) findViewById(R.id.a1);
        nameText.setText("@" + user.username + "\n" + user.full_name);
        findViewById(R.id.button).setOnClickListener(new z0(2, this));
    }

    public static Activity_LowQuality_DP currentInstance;

}
