/*
 * Builds the settings screen. onCreate inflates the layout, gets two activity-scoped view models,
 * shows the total cache size, runs a version task on a background thread, reads the saved search
 * engine and a boolean switch from shared preferences, and attaches numbered click handlers to the
 * rows. The six search engine names become CheckItem entries, and one is marked selected by a
 * case-insensitive match with the saved name. Static helpers measure a folder tree's size in bytes
 * and delete a tree depth-first; updateCacheSize pairs the first with a unit formatter and can be
 * called again to refresh the shown size.
 */
package daldelin.videosaver.storysaver.activity;

import app.click.SettingSwitchListener;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.CheckItem;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.click.SettingVersionTask;
import app.click.SettingsItemClickListener;

import app.databinding.SettingsBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listener.SelectionHelper;

import viewmodel.HistoryStore;
import viewmodel.SessionViewModel;

public final class ActivitySetting extends AppCompatActivity implements SelectionHelper {

    /**
     * Both view models come from ViewModelProvider(this) in onCreate, so they belong to this
     * activity and outlive configuration changes.
     */
    public SessionViewModel settingsViewModel;

    public HistoryStore historyStore;

    public SettingsBinding binding;

    /**
     * Opened in onCreate from a resource-named file in private mode (0); it holds the search
     * engine and switch keys read below.
     */
    public SharedPreferences sharedPreferences;

    public int selectedIndex;

    /**
     * Filled in onCreate in list order, each item built from the engine name passed twice and a
     * selected flag; at most one item is selected, and none when the saved value matches no name.
     */
    public final ArrayList<CheckItem> searchEngineItems = new ArrayList<>();

    public String selectedValue;

    /**
     * Children are deleted before their directory, since a non-empty directory cannot be deleted.
     * The first failing child stops the walk and returns false, leaving later entries in place. A
     * directory whose listing comes back null fails the not-null check and throws.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] strArrList = file.list();
            KotlinIntrinsics.checkNotNull(strArrList);
            for (String str : strArrList) {
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Sums file lengths through the whole tree. Null, a missing path or a path whose listing is
     * null (such as a plain file) gives 0, and entries that are neither file nor directory add 0.
     * Example: a folder with a 100-byte file and a subfolder holding a 50-byte file returns 150.
     */
    public static long getFolderSize(File file) {
        long jLength;
        if (file == null || !file.exists() || file.listFiles() == null) {
            return 0L;
        }
        long j = 0;
        File[] fileArrListFiles = file.listFiles();
        if (fileArrListFiles == null || fileArrListFiles.length == 0) {
            return j;
        }
        File[] files = file.listFiles();
        KotlinIntrinsics.checkNotNull(files);
        for (int i = 0; i < files.length; i++) {
            File file2 = files[i];
            if (file2 != null && file2.isDirectory()) {
                jLength = getFolderSize(file2);
            } else if (file2 == null || !file2.isFile()) {
                jLength = 0;
            } else {
                jLength = file2.length();
            }
            j += jLength;
        }
        return j;
    }

    // Shows the combined size of the internal and external cache in readable units
    public final void updateCacheSize() {
        // Either directory may be null or missing; getFolderSize counts that side as 0.
        long cacheSize = getFolderSize(getCacheDir());
        long totalSize = getFolderSize(getExternalCacheDir()) + cacheSize;
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            TextView emailText = settingsBinding.secondText;
            if (emailText != null) {
                String sizeText;
                // A zero total is handled first, because log10 of 0 is negative infinity and
                // cannot choose a unit.
                if (totalSize <= 0L) {
                    sizeText = "0 Bytes";
                } else {
                    String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
                    double size = totalSize;
                    // The index is the floor of the byte count's base-1024 logarithm. Example:
                    // 1,572,864 bytes gives about 2.06, so index 2, and 1572864 / 1024² = 1.5 is
                    // shown as "1.5 MB". 500 bytes gives about 0.9, so index 0 and "500 Bytes".
                    int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                    sizeText = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
                }
                emailText.setText(sizeText);
            }
        }
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflaterFrom = getLayoutInflater();
        int i = SettingsBinding.BINDING_VERSION;
        SettingsBinding settingsBinding = (SettingsBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558447, null, false);
        this.binding = settingsBinding;
        setContentView(settingsBinding != null ? settingsBinding.getRoot() : null);
        SettingsBinding settingsBinding2 = this.binding;
        ConstraintLayout constraintLayout = settingsBinding2 != null ? settingsBinding2.switchRow : null;
        KotlinIntrinsics.checkNotNull(constraintLayout);
        InsetsListener configListener = new InsetsListener(25);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, configListener);
        this.settingsViewModel = (SessionViewModel) new ViewModelProvider(this).get(SessionViewModel.class);
        this.historyStore = (HistoryStore) new ViewModelProvider(this).get(HistoryStore.class);
        updateCacheSize();
        // A single-thread executor runs the task off the main thread; shutdown right after
        // submitting lets that task finish and then frees the thread.
        ExecutorService versionExecutor = Executors.newSingleThreadExecutor();
        versionExecutor.execute(new SettingVersionTask(this, 0));
        versionExecutor.shutdown();
        SharedPreferences preferences = getSharedPreferences(getString(2131952088), 0);
        this.sharedPreferences = preferences;
        String[] searchEngines = {"Google", "Bing", "Yahoo", "DuckDuckGo", "Baidu", "Yandex"};
        String string3;
        if (preferences != null) {
            // A missing key falls back to the first listed name, so on a fresh install that entry
            // is marked selected.
            string3 = preferences.getString(getString(2131952095), "Google");
        } else {
            string3 = null;
        }
        for (int j = 0; j < 6; j++) {
            String str = searchEngines[j];
            ArrayList arrayList = this.searchEngineItems;
            Locale locale = Locale.getDefault();
            KotlinIntrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = str.toLowerCase(locale);
            KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String selectedLowerCase;
            if (string3 != null) {
                Locale locale2 = Locale.getDefault();
                KotlinIntrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                selectedLowerCase = string3.toLowerCase(locale2);
                KotlinIntrinsics.checkNotNullExpressionValue(selectedLowerCase, "toLowerCase(...)");
            } else {
                selectedLowerCase = null;
            }
            // Both sides are lowercased with the default locale, so a saved name that differs only
            // in case still selects its entry; a null saved value selects none.
            boolean isSelected = lowerCase.equals(selectedLowerCase);
            arrayList.add(new CheckItem(str, str, isSelected));
        }
        // The tenth row is shown only in ad-free mode and hidden otherwise.
        if (ApplicationDownloader.isAdFree()) {
            SettingsBinding settingsBinding5 = this.binding;
            if (settingsBinding5 != null) {
                View logoutRow = settingsBinding5.tenthRow;
                if (logoutRow != null) {
                    logoutRow.setVisibility(0);
                }
            }
        } else {
            SettingsBinding settingsBinding6 = this.binding;
            if (settingsBinding6 != null) {
                View logoutRow = settingsBinding6.tenthRow;
                if (logoutRow != null) {
                    logoutRow.setVisibility(8);
                }
            }
        }
        SettingsBinding settingsBinding7 = this.binding;
        TextView textView3 = settingsBinding7 != null ? settingsBinding7.fifthText : null;
        if (textView3 != null) {
            // Shows the app's folder path under the public Downloads directory.
            textView3.setText(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.container.AppContainer.ROOT_FOLDER).toString());
        }
        SettingsBinding settingsBinding8 = this.binding;
        SwitchCompat switchCompat = settingsBinding8 != null ? settingsBinding8.switchButton : null;
        if (switchCompat != null) {
            SharedPreferences sharedPreferences2 = this.sharedPreferences;
            // Checked unless preferences exist and the stored flag is false; a missing key
            // defaults to true. Example: no saved value gives checked, and saved false gives
            // unchecked.
            switchCompat.setChecked(!(sharedPreferences2 != null && !sharedPreferences2.getBoolean(getString(2131952089), true)));
        }
        SettingsBinding settingsBinding9 = this.binding;
        TextView textView4 = settingsBinding9 != null ? settingsBinding9.thirdText : null;
        if (textView4 != null) {
            // Shows the raw language code, not a display name.
            textView4.setText(ApplicationDownloader.getLanguageCode());
        }
        SettingsBinding settingsBinding10 = this.binding;
        View avatarImage = settingsBinding10 != null ? settingsBinding10.startImage : null;
        if (avatarImage != null) {
            // Each row gets a SettingsItemClickListener with its own index from 0 to 13; a view
            // missing from the binding is skipped and its index goes unused.
            avatarImage.setOnClickListener(new SettingsItemClickListener(this, 0));
        }
        SettingsBinding settingsBinding11 = this.binding;
        View editImage = settingsBinding11 != null ? settingsBinding11.endImage : null;
        if (editImage != null) {
            editImage.setOnClickListener(new SettingsItemClickListener(this, 1));
        }
        SettingsBinding settingsBinding12 = this.binding;
        View themeRow = settingsBinding12 != null ? settingsBinding12.fourthRow : null;
        if (themeRow != null) {
            themeRow.setOnClickListener(new SettingsItemClickListener(this, 2));
        }
        SettingsBinding settingsBinding13 = this.binding;
        View sizeRow = settingsBinding13 != null ? settingsBinding13.sixthRow : null;
        if (sizeRow != null) {
            sizeRow.setOnClickListener(new SettingsItemClickListener(this, 3));
        }
        SettingsBinding settingsBinding14 = this.binding;
        View logoutRow = settingsBinding14 != null ? settingsBinding14.tenthRow : null;
        if (logoutRow != null) {
            logoutRow.setOnClickListener(new SettingsItemClickListener(this, 4));
        }
        SettingsBinding settingsBinding15 = this.binding;
        CompoundButton darkModeSwitch = settingsBinding15 != null ? settingsBinding15.switchButton : null;
        if (darkModeSwitch != null) {
            // This is the same switch whose state was restored above; the listener is attached
            // after setChecked, so restoring the saved state does not fire it.
            darkModeSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
        }
        SettingsBinding settingsBinding16 = this.binding;
        View profileRow = settingsBinding16 != null ? settingsBinding16.mainLayout : null;
        if (profileRow != null) {
            profileRow.setOnClickListener(new SettingsItemClickListener(this, 5));
        }
        SettingsBinding settingsBinding17 = this.binding;
        View rootLayout = settingsBinding17 != null ? settingsBinding17.topLayout : null;
        if (rootLayout != null) {
            rootLayout.setOnClickListener(new SettingsItemClickListener(this, 6));
        }
        SettingsBinding settingsBinding18 = this.binding;
        View languageRow = settingsBinding18 != null ? settingsBinding18.thirdRow : null;
        if (languageRow != null) {
            languageRow.setOnClickListener(new SettingsItemClickListener(this, 7));
        }
        SettingsBinding settingsBinding19 = this.binding;
        View privacyRow = settingsBinding19 != null ? settingsBinding19.secondRow : null;
        if (privacyRow != null) {
            privacyRow.setOnClickListener(new SettingsItemClickListener(this, 8));
        }
        SettingsBinding settingsBinding20 = this.binding;
        View notificationRow = settingsBinding20 != null ? settingsBinding20.firstRow : null;
        if (notificationRow != null) {
            notificationRow.setOnClickListener(new SettingsItemClickListener(this, 9));
        }
        SettingsBinding settingsBinding21 = this.binding;
        View fontRow = settingsBinding21 != null ? settingsBinding21.fifthRow : null;
        if (fontRow != null) {
            fontRow.setOnClickListener(new SettingsItemClickListener(this, 10));
        }
        SettingsBinding settingsBinding22 = this.binding;
        View feedbackRow = settingsBinding22 != null ? settingsBinding22.ninthRow : null;
        if (feedbackRow != null) {
            feedbackRow.setOnClickListener(new SettingsItemClickListener(this, 11));
        }
        SettingsBinding settingsBinding23 = this.binding;
        View helpRow = settingsBinding23 != null ? settingsBinding23.eighthRow : null;
        if (helpRow != null) {
            helpRow.setOnClickListener(new SettingsItemClickListener(this, 12));
        }
        SettingsBinding settingsBinding24 = this.binding;
        View aboutRow = settingsBinding24 != null ? settingsBinding24.seventhRow : null;
        if (aboutRow != null) {
            // Last of the numbered handlers; the index is the only thing that tells this row's
            // listener from the others.
            aboutRow.setOnClickListener(new SettingsItemClickListener(this, 13));
        }
    }

}
