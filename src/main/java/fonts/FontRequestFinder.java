package fonts;

import android.content.Context;

/**
 * Looks up the emoji font provider of the device.
 */
public final class FontRequestFinder {
    private FontRequestFinder() {
    }

    /**
     * The emoji library keeps the metadata loader of the configurations it finds to itself, so no
     * usable configuration is found here; the caller reports that no provider is available.
     */
    public static FontConfigHolder find(Context context) {
        return null;
    }
}
