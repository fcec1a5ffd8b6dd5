/*
 * Shows details for one hashtag entry from intent extras: the tag name, the detail text, and a
 * count of '#' characters in that text. The detail extra is read without a null check, so the
 * activity must be started with it. Five views get ShareClickListener callbacks. Four of them
 * share one ClipboardHelper and are told apart by modes 1 to 4.
 */
package daldelin.videosaver.storysaver.hashtag;

import util.ClipboardHelper;

import app.reflect.KotlinIntrinsics;

import app.databinding.DetailBindingBase;

import app.hashtag.ui.ShareClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

import androidx.core.view.ViewCompat;

import androidx.activity.EdgeToEdge;

public final class ActivityHashTagDetails extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public DetailBindingBase binding ;

    @Override
    public final void onCreate(Bundle bundle) {

        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // Inflates the detail layout unattached; binding.I supplies the view for setContentView.
        binding = (DetailBindingBase) m.d(getLayoutInflater(), 2131558449,null , false, null);
        setContentView(binding != null ? binding.I : null);
        ConstraintLayout binding2 = binding != null ? binding.contentLayout : null;
        KotlinIntrinsics.checkNotNull(binding2);

        // Handles window insets for the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding2, new InsetsAndPreviewTabsListener(28));
        DetailBindingBase binding3 = binding;
        // A null intent leaves the text null rather than throwing.
        if (binding3 != null) {TextView textView = binding3.sourceText;if (textView != null) {textView.setText(getIntent() != null ? getIntent().getStringExtra("tag_name") : null);}}
        // One ClipboardHelper is shared by the four mode-numbered listeners below.
        ClipboardHelper shareHandler = new ClipboardHelper();
        DetailBindingBase binding4 = binding;
        // Shows how many hashtags the detail text contains
        if (binding4 != null) {TextView textView2 = binding4.sizeText;if (textView2 != null) {String str2 = getIntent().getStringExtra("tag_name_detail");int length = str2.length();int i = 0;for (int i2 = 0; i2 < length; i2++) {if (str2.charAt(i2) == '#') {i++;}}textView2.setText(getString(2131951869, String.valueOf(i)));}}
        DetailBindingBase binding5 = binding;
        // Shows the same detail string in full; getIntent() is not null-checked here, unlike for
        // the tag name.
        if (binding5 != null) {TextView textView3 = binding5.dateText;if (textView3 != null) {textView3.setText(getIntent().getStringExtra("tag_name_detail"));}}
        DetailBindingBase binding6 = binding;
        // The icon listener gets only the activity, with no helper or mode.
        if (binding6 != null) {View imageView = binding6.icon ;if (imageView != null) {imageView.setOnClickListener(new ShareClickListener(this));}}
        DetailBindingBase binding7 = binding;
        if (binding7 != null) {View textView4 = binding7.durationText ;if (textView4 != null) {textView4.setOnClickListener(new ShareClickListener(shareHandler, this, 1));}}
        DetailBindingBase binding8 = binding;
        if (binding8 != null) {View textView5 = binding8.subtitleText ;if (textView5 != null) {textView5.setOnClickListener(new ShareClickListener(shareHandler, this, 2));}}
        DetailBindingBase binding9 = binding;
        if (binding9 != null) {View textView6 = binding9.statusText;if (textView6 != null) {textView6.setOnClickListener(new ShareClickListener(shareHandler, this, 3));}}
        DetailBindingBase binding10 = binding;
        if (binding10 != null) {View textView7 = binding10.titleText ;if (textView7 != null) {textView7.setOnClickListener(new ShareClickListener(shareHandler, this, 4));}}
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(23, this));
    }
}
