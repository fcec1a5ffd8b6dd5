package fragments;

import fragment.DownloadsFragment;

/**
 * Downloads tab of the Instagram downloader: the files saved into its download folder
 * (Downloads/DaldeLinLakeLight/Instagram).
 */
public class InstagramDownloadsFragment extends DownloadsFragment {
    @Override
    public String folderName() {
        return "Instagram";
    }
}
