package multidex;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import java.io.File;

/**
 * MultiDex support for ApplicationDownloader.installMultiDex, handed on to androidx.multidex.
 */
public final class MultiDexInstaller {
    /** ART (API 21 and up) loads every classes*.dex of the APK itself. */
    public static final boolean isVmMultidexCapable = Build.VERSION.SDK_INT >= 21;

    private MultiDexInstaller() {
    }

    /** Installs the secondary dex files of the APK; MultiDex finds sourceDir and dataDir itself. */
    public static void install(Context context, File sourceDir, File dataDir) {
        MultiDex.install(context);
    }
}
