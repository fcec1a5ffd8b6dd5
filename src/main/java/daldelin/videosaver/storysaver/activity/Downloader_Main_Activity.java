/*
 * Main screen combining a navigation drawer, a URL input box and a frame that can hold an overlay
 * fragment. onCreate styles the window, finds the views, opens the "rate" preferences and attaches
 * click listeners, each given this activity. searchUrl checks connectivity, trims the typed link
 * down to the part after a resolved domain prefix, and starts the loading activity with it as the
 * "search" extra. onResume recomputes the combined size of both cache directories and swaps the
 * premium and account menu items. Back presses close the overlay first, then the drawer, then
 * either finish or show a loading dialog and post an ad runnable two seconds later.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.j0_2;

import ads.AdCounter;
import ads.AdRunnable;

import com.airbnb.lottie.LottieAnimationView;

import fragments.OverlayFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listeners.AccountInfoListener;
import listeners.AlertOkListener;
import listeners.CacheClickListener;
import listeners.CreationListener;
import listeners.DpCreatorListener;
import listeners.FacebookListener;
import listeners.FeedbackListener;
import listeners.HashtagBackListener;
import listeners.InstagramMenuListener;
import listeners.PasteTextListener;
import listeners.PremiumButtonListener;
import listeners.PremiumMenuListener;
import listeners.PremiumNoThanksListener;
import listeners.PrivacyListener;
import listeners.PurchaseClickListener;
import listeners.RateListener;
import listeners.RateMenuListener;
import listeners.RatingNotNowListener;
import listeners.RatingStarFiveListener;
import listeners.RatingStarFourListener;
import listeners.RatingStarOneListener;
import listeners.RatingStarThreeListener;
import listeners.RatingStarTwoListener;
import listeners.RatingSubmitListener;
import listeners.SearchClickListener;
import listeners.SettingsListener;
import listeners.ShareAppListener;
import listeners.ShareListener;
import listeners.StoryListener;
import listeners.TwitterPermissionListener;
import listeners.UrlKeyListener;
import listeners.WhatsappListener;

import urls.UrlPrefix;

public class Downloader_Main_Activity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Created in the ad branch of onBackPressed and still showing when that method returns, so it
     * is held in a field rather than a local.
     */
    public Dialog adDialog;
    /**
     * Today's date formatted day/month/year in the English locale, set once in onCreate.
     */
    public String currentDate;
    public DrawerLayout drawerLayout;
    /**
     * closeFragment removes whatever this field holds, so it must refer to the overlay currently
     * placed in fragmentContainer.
     */
    public OverlayFragment fragment;
    public FrameLayout fragmentContainer;
    public ClipboardManager clipboardManager;
    /**
     * Editor for the "rate" preferences; both it and prefs are assigned in onCreate.
     */
    public SharedPreferences.Editor prefsEditor;
    public EditText urlEditText;
    public SharedPreferences prefs;
    public int count = 0;
    public String s = "";

    /**
     * Deletes depth-first: children go before their directory, because a directory can only be
     * deleted once it is empty. It stops at the first failed deletion and returns false, so the
     * entries not yet reached are left in place.
     */
    public static boolean deleteRecursive( File file_ ) {
        if (file_.isDirectory()) {
            for (String file : file_.list()) {
                if (!deleteRecursive( new File( file_, file ) )) {
                    return false;
                }
            }
        }
        return file_.delete();
    }

    /**
     * The dialog always shows the fixed invalid-URL message. Any exception while building it is
     * caught and logged, so a failed dialog cannot crash the screen.
     */
    public final void showInvalidUrlDialog( String str ) {
        try {
            final Dialog dialog = new Dialog( this );
            dialog.requestWindowFeature( 1 );
            dialog.setContentView( R.layout.dialog_alert );
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The window's current attributes are copied first, so only width, height and gravity
            // change.
            layoutParams.copyFrom( dialog.getWindow().getAttributes() );
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 17;
            dialog.getWindow().setBackgroundDrawable( new ColorDrawable( 0 ) );
            dialog.getWindow().setAttributes( layoutParams );
            ((TextView) dialog.findViewById( R.id.text1 )).setText( "Please enter valid URL." );
            dialog.findViewById( R.id.ok_btn ).setOnClickListener( new AlertOkListener( 0, dialog ) );
            // Checks that the dialog is not already showing before calling show.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the overlay fragment, pops the back stack and hides its container
    public final void closeFragment() {
        j0_2 fragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2( fragmentManager );
        transaction.g( this.fragment );
        transaction.d( false );
        i0_2 manager = getSupportFragmentManager();
        manager.x( manager.new n_2( -1, 0 ), false );
        // Hiding the container changes the first check in onBackPressed, so the next back press
        // goes on to the drawer and finish logic instead.
        this.fragmentContainer.setVisibility( View.GONE );
    }

    /**
     * Recursively adds up file lengths below a directory. A null, missing, empty or unlistable
     * directory yields 0, and entries that are neither files nor directories are skipped. For
     * example, a.txt of 100 bytes plus sub/b of 50 bytes gives 150.
     */
    public final long getFolderSize( File file ) {
        long size = 0;
        if (file != null && file.exists() && file.listFiles() != null && file.listFiles().length > 0) {
            File[] listFiles = file.listFiles();
            int length = listFiles.length;
            long total = 0;
            for (int index = 0; index < length; index++) {
                File file2 = listFiles[index];
                if (file2 != null && file2.isDirectory()) {
                    total += getFolderSize( file2 );
                } else if (file2 != null && file2.isFile()) {
                    total += file2.length();
                }
            }
            size = total;
        }
        return size;
    }

    /**
     * Focus is cleared before the soft keyboard is hidden with the edit text's window token; any
     * failure here is only logged.
     */
    public final void hideKeyboard() {
        try {
            this.urlEditText.clearFocus();
            ((InputMethodManager) getSystemService( "input_method" )).hideSoftInputFromWindow( this.urlEditText.getWindowToken(), 0 );
            getWindow().setSoftInputMode( 3 );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateCacheSize() {
        // The internal and external cache sizes are summed; getFolderSize turns a null external
        // directory into 0.
        long size = getFolderSize( getCacheDir() ) + 0;
        long folderSize = getFolderSize( getExternalCacheDir() ) + size;
        TextView textView = (TextView) findViewById( R.id.txtcache );
        // This branch handles a total of 0 before Math.log10 is applied.
        if (folderSize <= 0) {
            textView.setText( "0 Bytes" );
            return;
        }
        String str = "#,##0.#";
        String[] strArr = {"Bytes", "kB", "MB", "GB", "TB"};
        // The unit index is the integer part of the size's base-1024 logarithm. For example, 1536
        // bytes gives log10(1536)/log10(1024) ≈ 1.06, so the index is 1, 1536/1024 = 1.5 and the
        // label is "1.5 kB", with at most one decimal digit and digit grouping.
        int log10 = (int) (Math.log10( (double) folderSize ) / Math.log10( 1024.0d ));
        textView.setText( new DecimalFormat( str ).format( ((double) folderSize) / Math.pow( 1024.0d, (double) log10 ) ) + " " + strArr[log10] );
    }

    /**
     * Returns true only when an active network exists and reports itself connected; the back-press
     * ad gate relies on it.
     */
    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService( "connectivity" )).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The rating dialog cannot be cancelled, so it is closed through its own controls. Each star
     * listener is given the activity, the dialog and all five star views; imageView6 to imageView8
     * are the same views as imageView2 to imageView4.
     */
    public final void showRatingDialog() {
        Dialog dialog = new Dialog( this );
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable( 0 ) );
        dialog.requestWindowFeature( 1 );
        dialog.setContentView( R.layout.dailog_rating );
        dialog.setCancelable( false );
        ImageView imageView = (ImageView) dialog.findViewById( R.id.img1 );
        ImageView imageView2 = (ImageView) dialog.findViewById( R.id.img2 );
        ImageView imageView3 = (ImageView) dialog.findViewById( R.id.img3 );
        ImageView imageView4 = (ImageView) dialog.findViewById( R.id.img4 );
        ImageView imageView5 = (ImageView) dialog.findViewById( R.id.img5 );
        imageView.setOnClickListener( new RatingStarOneListener( this, dialog, imageView, imageView2, imageView3, imageView4, imageView5, 1 ) );
        ImageView imageView6 = imageView2;
        ImageView imageView7 = imageView3;
        ImageView imageView8 = imageView4;
        imageView6.setOnClickListener( new RatingStarTwoListener( this, dialog, imageView, imageView6, imageView7, imageView8, imageView5, 1 ) );
        imageView7.setOnClickListener( new RatingStarThreeListener( this, dialog, imageView, imageView6, imageView7, imageView8, imageView5 ) );
        imageView8.setOnClickListener( new RatingStarFourListener( this, dialog, imageView, imageView6, imageView7, imageView8, imageView5 ) );
        imageView5.setOnClickListener( new RatingStarFiveListener( this, dialog, imageView, imageView6, imageView7, imageView8, imageView5 ) );
        dialog.findViewById( R.id.txt_notnow ).setOnClickListener( new RatingNotNowListener( dialog, 0 ) );
        dialog.findViewById( R.id.txt_submit ).setOnClickListener( new RatingSubmitListener( this, dialog, 0 ) );
        dialog.show();
    }

    public final void searchUrl( String str ) {
        // Starts as true, so an exception during the connectivity check lets the search go ahead.
        boolean z = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( "connectivity" );
            if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                z = false;
            }
        } catch (Exception e) {
        }
        if (!z) {
            Toast.makeText( this, "Internet network is not connected! Please enable phone internet.", 1 ).show();
            return;
        }
        try {
            // The "HideHint" flag is set to true on every search that passes the connectivity
            // check.
            PreferenceManager.getDefaultSharedPreferences( this ).edit().putBoolean( "HideHint", true ).apply();
        } catch (Exception e) {
        }
        PreferenceManager.getDefaultSharedPreferences( this ).getInt( "jsonH", 1 );
        String instagramDomain = "";
        try {
            instagramDomain = UrlPrefix.resolve( instagramDomain );
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (str.contains( instagramDomain )) {
            str = str.substring( str.indexOf( instagramDomain ) + instagramDomain.length() );
            if (str.contains( "?" )) {
                str = str.substring( 0, str.indexOf( "?" ) );
            }
        }
        try {
            Intent intent = new Intent( this, Activity_Loading_DP.class );
            intent.addFlags( 268435456 );
            // Spaces and plus signs both become "%", so "a b+c" is sent as "a%b%c". The input box
            // is cleared only if startActivity does not throw; failures are swallowed.
            intent.putExtra( "search", str.replace( " ", "%" ).replace( "+", "%" ) );
            startActivity( intent );
            this.urlEditText.setText( "" );
        } catch (Exception e) {
        }
    }

    public final void showPremiumDialog() {
        final Dialog dialog = new Dialog( this, R.style.DialogTheme );
        dialog.setContentView( R.layout.dialog_premium );
        // The dialog is 95% of the screen width with wrapped height; for example, a screen 1080 px
        // wide gives (int) 1026.0 = 1026 px.
        dialog.getWindow().setLayout( (int) (((double) getResources().getDisplayMetrics().widthPixels) * 0.95d), -2 );
        dialog.findViewById( R.id.txtNoThanks ).setOnClickListener( new PremiumNoThanksListener( dialog, 1 ) );
        dialog.findViewById( R.id.btnPurchase ).setOnClickListener( new PurchaseClickListener( this, 0, dialog ) );
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Back is handled in priority order. A visible overlay is closed first, checked by
        // comparing against 0, the visible state.
        if (this.fragmentContainer.getVisibility() == 0) {
            closeFragment();
            return;
        }
        View drawerView = drawerLayout.e( 8388611 );
        if (drawerView != null ? DrawerLayout.m( drawerView ) : false) {
            drawerLayout.c();
        } else if (ApplicationDownloader.isPremium() || !ApplicationDownloader.configPrefs.getBoolean( "Admob_ad_back", false ) || Downloader_Splash_Activity.backAdLimit <= AdCounter.backAdCount || !isNetworkConnected()) {
            finish();
        } else {
            // This branch does not finish. It shows a non-cancelable loading dialog playing
            // "loading.json" and hands control to the AdRunnable posted 2000 ms later.
            adDialog = new Dialog( this );
            adDialog.requestWindowFeature( 1 );
            adDialog.setContentView( R.layout.item_ads_loading_view );
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom( adDialog.getWindow().getAttributes() );
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 17;
            adDialog.getWindow().setBackgroundDrawable( new ColorDrawable( 0 ) );
            adDialog.setCancelable( false );
            LottieAnimationView lottieAnimationView = (LottieAnimationView) adDialog.findViewById( R.id.animationView );
            lottieAnimationView.setAnimation( "loading.json" );
            lottieAnimationView.d();
            adDialog.show();
            new Handler().postDelayed( new AdRunnable( 1, this ), 2000 );
        }
    }

    @Override
    public final void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        getWindow().getDecorView().setSystemUiVisibility( 9472 );
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags &= -67108865;
        window.setAttributes( attributes );
        // Status bar color 0 is fully transparent ARGB. The window styling above is applied before
        // setContentView inflates the layout.
        getWindow().setStatusBarColor( 0 );
        setContentView( R.layout.drawer_layout );
        currentDate = new SimpleDateFormat( "dd/MM/yyyy", Locale.ENGLISH ).format( new Date() );
        this.prefs = getSharedPreferences( "rate", 0 );
        this.prefsEditor = this.prefs.edit();
        this.fragmentContainer = (FrameLayout) findViewById( R.id.frmlayout );
        this.urlEditText = (EditText) findViewById( R.id.dp_edittext );
        this.drawerLayout = (DrawerLayout) findViewById( R.id.drawerLayout );
        // Shows the installed version name; a lookup failure is only logged and leaves the text
        // unchanged.
        try {
            ((TextView) findViewById( R.id.txtversion )).setText( getPackageManager().getPackageInfo( getPackageName(), 0 ).versionName );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The premium button and premium menu item are set here only at creation; onResume later
        // toggles the menu item again.
        if (ApplicationDownloader.isPremium()) {
            findViewById( R.id.premium_btn ).setVisibility( View.GONE );
            findViewById( R.id.premium ).setVisibility( View.GONE );
        } else {
            findViewById( R.id.premium_btn ).setVisibility( View.VISIBLE );
            findViewById( R.id.premium ).setVisibility( View.VISIBLE );
        }
        findViewById( R.id.pastetext ).setOnClickListener( new PasteTextListener( 0, this ) );
        this.urlEditText.setOnKeyListener( new UrlKeyListener( this ) );
        findViewById( R.id.search ).setOnClickListener( new SearchClickListener( this, 1 ) );
        findViewById( R.id.premium_btn ).setOnClickListener( new PremiumButtonListener( 1, this ) );
        findViewById( R.id.premium ).setOnClickListener( new PremiumMenuListener( 1, this ) );
        findViewById( R.id.account_info ).setOnClickListener( new AccountInfoListener( 0, this ) );
        findViewById( R.id.raet ).setOnClickListener( new RateMenuListener( 1, this ) );
        findViewById( R.id.whatsapp ).setOnClickListener( new WhatsappListener( 1, this ) );
        findViewById( R.id.insta ).setOnClickListener( new InstagramMenuListener( 1, this ) );
        findViewById( R.id.facebook ).setOnClickListener( new FacebookListener( 1, this ) );
        findViewById( R.id.twitter ).setOnClickListener( new TwitterPermissionListener( 0, this ) );
        findViewById( R.id.hashtag ).setOnClickListener( new HashtagBackListener( this, 0 ) );
        findViewById( R.id.dp_creater ).setOnClickListener( new DpCreatorListener( this, 1 ) );
        findViewById( R.id.img_story ).setOnClickListener( new StoryListener( 1, this ) );
        findViewById( R.id.creation ).setOnClickListener( new CreationListener( 1, this ) );
        findViewById( R.id.cache ).setOnClickListener( new CacheClickListener( this, 1 ) );
        findViewById( R.id.btn_setting ).setOnClickListener( new SettingsListener( this, 1 ) );
        findViewById( R.id.rate ).setOnClickListener( new RateListener( 1, this ) );
        findViewById( R.id.feed ).setOnClickListener( new FeedbackListener( 1, this ) );
        findViewById( R.id.privacy ).setOnClickListener( new PrivacyListener( 2, this ) );
        findViewById( R.id.shareapp ).setOnClickListener( new ShareAppListener( 1, this ) );
        findViewById( R.id.share ).setOnClickListener( new ShareListener( this, 1 ) );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on every resume rather than once, so the label reflects the cache directories
        // as they are when the screen returns.
        updateCacheSize();
        // Premium users see the account item instead of the premium item; the premium_btn view is
        // not touched here.
        if (ApplicationDownloader.isPremium()) {
            findViewById( R.id.premium ).setVisibility( View.GONE );
            findViewById( R.id.account_info ).setVisibility( View.VISIBLE );
            return;
        }
        findViewById( R.id.premium ).setVisibility( View.VISIBLE );
        findViewById( R.id.account_info ).setVisibility( View.GONE );
    }
}
