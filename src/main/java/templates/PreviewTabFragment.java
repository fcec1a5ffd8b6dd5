/*
 * Builds one preview page from an integer kind kept in the fragment's arguments: newInstance
 * stores it, then onCreateView reads it back, inflates the matching data-binding layout and loads
 * the shared static image into that layout's picture view with Glide. The kind travels in the
 * arguments rather than in a field so that it survives the framework recreating the fragment
 * through its no-argument constructor.
 */
package templates;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dpcreater.ActivityPreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.ImageBindingBase;
import app.databinding.RoundedImageBinding;
import app.databinding.RoundedImageBinding2;

import com.bumptech.glide.Glide;

/**
 * One preview page of ActivityPreview: kind 0 Instagram (fragment_insta_tab), 1 Facebook
 * (fragment_facebook_tab), 2 WhatsApp (fragment_watsapp_tab). Each shows ActivityPreview.imageUrl
 * as the profile picture.
 */
public final class PreviewTabFragment extends Fragment {

    public static PreviewTabFragment newInstance(int kind) {
        PreviewTabFragment fragment = new PreviewTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("kind", kind);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments fall back to kind 0, the Instagram layout.
        int kind = getArguments() != null ? getArguments().getInt("kind") : 0;
        ViewDataBinding binding;
        ImageView picture;
        switch (kind) {
            case 0: {
                RoundedImageBinding insta = DataBindingUtil.inflate(inflater, R.layout.fragment_insta_tab, container, false);
                binding = insta;
                picture = insta.imageView;
                break;
            }
            case 1: {
                RoundedImageBinding2 facebook = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_tab, container, false);
                binding = facebook;
                picture = facebook.mAvatarImage;
                break;
            }
            // Any kind other than 0 or 1, not only 2, lands here and shows the WhatsApp layout.
            default: {
                ImageBindingBase whatsApp = DataBindingUtil.inflate(inflater, R.layout.fragment_watsapp_tab, container, false);
                binding = whatsApp;
                picture = whatsApp.image;
            }
        }
        // The image URL is read once, when the view is created, so a page created earlier keeps
        // its old picture after imageUrl changes until its view is rebuilt.
        Glide.with(this).load(ActivityPreview.imageUrl).into(picture);
        return binding.getRoot();
    }
}
