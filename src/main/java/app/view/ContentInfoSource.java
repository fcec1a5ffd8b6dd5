package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * A content-insertion payload as the compat layer sees it: its clip, flags, source and the
 * platform object it wraps.
 */
public interface ContentInfoSource {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
