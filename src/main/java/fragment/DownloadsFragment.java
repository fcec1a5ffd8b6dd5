/*
 * Lists the files of one download folder and opens a tapped file in another app. The folder is the
 * public Downloads directory, then AppContainer.ROOT_FOLDER, then folderName(), which subclasses
 * override. Each resume rereads the folder, sorts it newest first and swaps in a new adapter,
 * whose rows call back into open.
 */
package fragment;

import daldelin.videosaver.storysaver.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.container.AppContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Downloads tab of the Facebook downloader: the files saved into its download folder
 * (Downloads/DaldeLinLakeLight/Facebook), newest first, read again whenever the tab shows. A tap
 * opens the file in an app that views it.
 */
public class DownloadsFragment extends Fragment {
    public RecyclerView list;
    public TextView emptyText;

    /** The download folder's name under Downloads/DaldeLinLakeLight. */
    public String folderName() {
        return "Facebook";
    }

    /**
     * The path is built anew on each call from folderName(), so an override takes effect without
     * any stored state.
     */
    public final File folder() {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppContainer.ROOT_FOLDER), folderName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_downloads, container, false);
        list = view.findViewById(R.id.downloads_list);
        emptyText = view.findViewById(R.id.downloads_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // listFiles returns null when the folder does not exist or cannot be read, as before the
        // first download, and that case becomes an empty list.
        File[] files = folder().listFiles();
        ArrayList<File> items = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Sorting is descending by modification time, so files changed at 200 and 100 ms come out
        // as 200, then 100.
        items.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        list.setAdapter(new FileAdapter(items));
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens file in an app that views its type. */
    public final void open(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // and getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        // An unknown extension falls back to the wildcard type, and the read grant lets the
        // receiving app open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** One row per file: its name. */
    public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {
        /**
         * Holds the list built by onResume; a later resume replaces the whole adapter rather than
         * changing this list.
         */
        public final ArrayList<File> files;

        public FileAdapter(ArrayList<File> files) {
            this.files = files;
        }

        public final class FileHolder extends RecyclerView.ViewHolder {
            public final TextView name;

            public FileHolder(View view) {
                super(view);
                name = view.findViewById(R.id.downloaded_file_name);
            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            final File file = files.get(position);
            holder.name.setText(file.getName());
            // The listener captures the file of this binding, so a recycled row opens the file it
            // now shows.
            holder.itemView.setOnClickListener(v -> open(file));
        }
    }
}
