/*
 * Feedback form with a title field and a description field. Back finishes the screen. The back and
 * send buttons each get a listener holding this activity, and the public fields give those
 * listeners access to the form. onCreate also keeps the soft keyboard hidden on entry.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.FeedbackBackClickListener;
import c.FeedbackSendClickListener;

public class Downloader_FeedUs_Activity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public EditText descriptionField, titleField;
    /**
     * Starts false and is never changed in this class.
     */
    public boolean isSending = false;
    public LinearLayout dialogLayout;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = DEFAULT_FLAG;

        super.onCreate(bundle);
        setContentView((int) R.layout.activity_feed_us);

        titleField = findViewById(R.id.TextTitle);
        descriptionField = findViewById(R.id.TextDescription);
        dialogLayout = findViewById(R.id.dialog_ll);

        findViewById(R.id.Goback).setOnClickListener(new FeedbackBackClickListener(i, this));
        findViewById(R.id.SendEmail).setOnClickListener(new FeedbackSendClickListener(i, this));
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard does not open automatically
        // when the window gains focus.
        getWindow().setSoftInputMode(3);


        try {
            // During onCreate no view may have focus yet; then the null check skips the explicit
            // hide.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
