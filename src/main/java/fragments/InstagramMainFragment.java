/*
 * Turns a pasted post or profile link into queued downloads. download checks the link, asks
 * InstagramApi.getPost for the media (with the session cookie when logged in) and on success hands
 * each address from mediaUrls to AppContainer.instance under the "Instagram" folder. mediaUrls
 * picks an album's parts through nodeUrl, else the post's own file, else a profile picture.
 * pasteLink is static, so the other downloader's link tab reuses it.
 */
package fragments;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Downloader_Edge_Model;
import daldelin.videosaver.storysaver.model.Downloader_Node_Model;
import daldelin.videosaver.storysaver.model.Downloader_Response_Model;
import daldelin.videosaver.storysaver.model.Downloader_ShortcodeMedia_Model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.container.AppContainer;

import id.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import util.InstagramApi;
import util.SessionPrefs;

/**
 * Link tab of the Instagram downloader: a post (or profile) link is pasted or typed, its media is
 * looked up (InstagramApi.getPost) and every photo and video of it is queued in the Instagram
 * download folder; a profile link queues the profile picture.
 */
public class InstagramMainFragment extends Fragment {
    /** The download folder's name under Downloads/DaldeLinLakeLight. */
    public static final String FOLDER = "Instagram";
    public EditText linkField;
    public ProgressBar loadingBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_main, container, false);
        linkField = view.findViewById(R.id.link_field);
        loadingBar = view.findViewById(R.id.link_loading);
        view.findViewById(R.id.link_paste).setOnClickListener(v -> pasteLink(requireContext(), linkField));
        view.findViewById(R.id.link_download).setOnClickListener(v -> download());
        // This tab has no login step, so the login view of the shared layout is hidden.
        view.findViewById(R.id.link_login).setVisibility(View.GONE);
        return view;
    }

    /** Puts the clipboard's text into field. */
    public static void pasteLink(Context context, EditText field) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is read; an empty clipboard or an item with no text leaves the
        // field as it was.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            field.setText(clip.getItemAt(0).getText());
        }
    }

    public final void download() {
        String link = linkField.getText().toString().trim();
        // A link without "instagram.com/" gets the invalid-link toast, and no request is made.
        if (!link.contains("instagram.com/")) {
            Toast.makeText(requireContext(), R.string.invalid_link, Toast.LENGTH_SHORT).show();
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        SessionPrefs session = SessionPrefs.getInstance(requireContext());
        // When not logged in, an empty cookie string is sent instead of the stored cookie.
        InstagramApi.getPost(new ApiCallback() {
            @Override
            public void onComplete() {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object obj) {
                // The answer can arrive after the fragment is detached, when requireContext would
                // throw IllegalStateException, so in that case nothing is queued or shown.
                if (!isAdded()) {
                    return;
                }
                List<String> urls = mediaUrls((Downloader_Response_Model) obj);
                for (String url : urls) {
                    AppContainer.instance.add(url, FOLDER);
                }
                // An answer with no usable file, such as a post whose address fields are all null,
                // gives the no-media toast.
                Toast.makeText(requireContext(), urls.isEmpty() ? R.string.no_media_found : R.string.download_started, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(requireContext(), R.string.no_media_found, Toast.LENGTH_SHORT).show();
            }
        }, link, session.isLoggedIn() ? session.getCookie() : "");
    }

    /**
     * The files of a looked-up link: each part of an album, else the post itself (its video, or
     * its picture), else the profile's HD picture.
     */
    public static List<String> mediaUrls(Downloader_Response_Model response) {
        ArrayList<String> urls = new ArrayList<>();
        // The cases run in order: no graphql gives an empty list, no post falls back to the
        // profile picture, and an album wins over the post's own video or picture.
        if (response == null || response.getGraphql() == null) {
            return urls;
        }
        Downloader_ShortcodeMedia_Model media = response.getGraphql().getShortcode_media();
        if (media == null) {
            if (response.getGraphql().getUser_media() != null && response.getGraphql().getUser_media().getProfile_url() != null) {
                urls.add(response.getGraphql().getUser_media().getProfile_url());
            }
            return urls;
        }
        // Album parts whose nodeUrl is null are skipped, so an album of three with one empty part
        // yields two addresses.
        if (media.getEdge_sidecar_to_children() != null && media.getEdge_sidecar_to_children().getEdges() != null) {
            for (Downloader_Edge_Model edge : media.getEdge_sidecar_to_children().getEdges()) {
                String url = nodeUrl(edge.getNode());
                if (url != null) {
                    urls.add(url);
                }
            }
        } else if (media.isIs_video() && media.getVideo_url() != null) {
            urls.add(media.getVideo_url());
        } else if (media.getDisplay_url() != null) {
            // Reached for a picture post, or for a video post with no video address.
            urls.add(media.getDisplay_url());
        }
        return urls;
    }

    /** An album part's file: its video, else its largest picture (the last display resource). */
    public static String nodeUrl(Downloader_Node_Model node) {
        if (node == null) {
            return null;
        }
        if (node.isIs_video() && node.getVideo_url() != null) {
            return node.getVideo_url();
        }
        // A picture part with a null or empty resource list has no file.
        if (node.getDisplay_resources() == null || node.getDisplay_resources().isEmpty()) {
            return null;
        }
        // This takes index size()-1, so with three resources the third is used.
        return node.getDisplay_resources().get(node.getDisplay_resources().size() - 1).getSrc();
    }
}
