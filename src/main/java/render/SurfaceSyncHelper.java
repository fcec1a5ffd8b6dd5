package render;

import android.window.SurfaceSyncGroup;

/**
 * Synchronizes a SurfaceView's drawing with its window; syncGroup is the group of the sync in
 * progress.
 */
public abstract class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;
}
