/*
 * Holds one object in value and interprets it according to kind, so each instance serves only the
 * methods that match what it holds. A copied Bundle (kind 8) backs the notification-parameter
 * readers, which share getBundleString and its fallback from "gcm.n." to "gcm.notification.".
 * SharedPreferences (kind 10) backs the preference getters and setters. ContentInfo (kind 14),
 * ConnectionHub, a HashMap of collection groups and the various callback targets are unwrapped by
 * the interface methods, which cast value and delegate. The switches in onResponse, onFailure,
 * onLaunchTarget and toString pick their branch from kind.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityFeedback;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.dpcreater.ActivityDpTabs;
import daldelin.videosaver.storysaver.model.HashTagData;
import daldelin.videosaver.storysaver.model.ModelFeedback;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.util.SntpClient;

import app.adapter.MultiViewAdapter;
import app.binder.ParcelHelper;
import app.check.Checks;
import app.connection.ConnectionHub;
import app.connection.ConnectionListener;
import app.connection.FailureListener;
import app.databinding.SearchBaseBinding;
import app.delegate.ClickDelegateBase;
import app.flow.LaunchCallback;
import app.media.MediaTask;
import app.news.ZootoBase;
import app.path.DocumentPath;
import app.reflect.KotlinIntrinsics;
import app.result.ResultCallback;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryServiceProxy;
import app.text.TextHelper;
import app.timing.Timeout;
import app.view.ContentInfoSource;
import app.viewmodel.HashTagViewModel;
import app.webview.WebViewFactoryAdapter;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.D4_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import inject.InstanceProvider;

import java.io.IOException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sheets.EdgeToEdgeCallback;
import sheets.EdgeToEdgeDialog;

/**
 * Each callback method casts value to the one type it expects, so calling a method that doesn't
 * match the held object fails with ClassCastException.
 */
public final class MultiModeHandler implements Callback, LaunchCallback, ResultCallback, ConsentForm.OnConsentFormDismissedListener, com.google.android.gms.common.internal.b_2, OnApplyWindowInsetsListener, InstanceProvider, Loader.Callback, ConnectionListener, ContentInfoSource, FailureListener, ActivityResultCallback, WebViewFactoryAdapter {
    /**
     * Cached by getInstance. Once it is set, the context passed to any later getInstance call is
     * ignored.
     */
    public static MultiModeHandler instance;
    /**
     * Selects the branch in the switch methods. Some constructors fix it themselves: 8 for Bundle,
     * 10 for preferences, 14 for ContentInfo and 21 for TextView.
     */
    public final int kind;
    /**
     * The single backing object that every instance method casts to the type it needs.
     */
    public Object value;

    /**
     * The caller pairs kind with a matching object. For example, kind 0 with ActivityFeedback
     * serves onResponse and onFailure, and kind 1 with ActivityHome serves onLaunchTarget.
     */
    public MultiModeHandler(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Returns true only when "gcm.n.e" or its long form "gcm.notification.e" is exactly "1". A
     * value of "true", any other value or a missing key gives false.
     */
    public static boolean hasEventFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character "gcm.n." prefix for log messages, so "gcm.n.event_time" becomes
     * "event_time". Other strings, including "gcm.notification." keys, pass through unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Builds the preferences-backed handler on the first call and returns that same object
     * afterwards.
     */
    public static MultiModeHandler getInstance(Context context) {
        if (instance == null) {
            instance = new MultiModeHandler(context);
        }
        return instance;
    }

    /**
     * Kind 16 keeps value null, kind 19 holds a Timeout measured in minutes, and any other kind
     * starts with an empty HashMap, which is what addToCollection expects.
     */
    public MultiModeHandler(int i) {
        this.kind = i;
        if (i == 16) {
            this.value = null;
        } else if (i == 19) {
            this.value = new Timeout(TimeUnit.MINUTES);
        } else {
            this.value = new HashMap();
        }
    }

    /**
     * Reads through getBundleString, so the prefix fallback applies: "gcm.n.title" looks up
     * "gcm.n.title_loc_key" and then "gcm.notification.title_loc_key".
     */
    public String getLocKey(String str) {
        return getBundleString(str.concat("_loc_key"));
    }

    /**
     * A missing or empty value gives null. An unparsable value such as "12a" logs a warning and
     * also gives null, while "1500" gives 1500L.
     */
    public Long getEventTime() {
        String bundleString = getBundleString("gcm.n.event_time");
        if (TextUtils.isEmpty(bundleString)) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(bundleString));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + bundleString + ") into a long");
            return null;
        }
    }

    /**
     * Opens the "DATAB" preferences file in mode 0 (MODE_PRIVATE) and fixes kind at 10.
     */
    public MultiModeHandler(Context context) {
        this.kind = 10;
        this.value = context.getSharedPreferences("DATAB", 0);
    }

    /**
     * Sets only kind and leaves value null.
     */
    public MultiModeHandler(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle don't reach these reads. A null
     * bundle is rejected at once with "data".
     */
    public MultiModeHandler(Bundle bundle) {
        this.kind = 8;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    /**
     * Wraps the TextView in a TextHelper under kind 21.
     */
    public MultiModeHandler(TextView textView) {
        this.kind = 21;
        this.value = new TextHelper(textView);
    }

    /**
     * The getClass call throws on a null ContentInfo before anything is stored.
     */
    public MultiModeHandler(ContentInfo contentInfo) {
        this.kind = 14;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Returns 0 both when the stored value is 0 and when the key is absent. Only the absent case
     * is logged.
     */
    public long getRegistrationTimeStamp() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        if (sharedPreferences.contains("deviceRegistrationTimeStamp")) {
            return sharedPreferences.getLong("deviceRegistrationTimeStamp", 0L);
        }
        ZootoBase.debugLog(6, "PreferenceUtil", "KEY NOT FOUND");
        return 0L;
    }

    /**
     * Tries three steps in order: a literal value under str2, then a string resource named by str2
     * + "_loc_key" in package str, and finally that resource formatted with the "_loc_args"
     * values. For example, if "gcm.n.body" is absent, "gcm.n.body_loc_key" is "welcome" and the
     * args are ["5"], the result is getString(id, "5"). Any failed step returns null so the caller
     * uses its default.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String bundleString = getBundleString(str2);
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String locKey = getLocKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource by that name exists in the package.
        int identifier = resources.getIdentifier(locKey, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        // Args that are missing or malformed give null here, so the resource is used without
        // formatting.
        Object[] locArgs = getLocArgs(str2);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // Throws MissingFormatArgumentException when the resource has more placeholders than
            // the args supply.
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Looks up the exact key first. Only a "gcm.n." key that is absent from the bundle is retried
     * in its "gcm.notification." form. If neither exists, getString on the original key returns
     * null.
     */
    public String getBundleString(String str) {
        Bundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getPrefString(String str) {
        return ((SharedPreferences) this.value).getString(str, "");
    }

    /**
     * Needs a JSON array of at least two entries; zero or one entry is logged and gives null.
     * "[0,200,100]" gives {0,200,100}, and optLong turns a non-numeric entry into 0.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Returns "" when no "pid" is stored.
     */
    public String getPid() {
        return ((SharedPreferences) this.value).getString("pid", "");
    }

    /**
     * Sets the view to GONE (8) only when it still has a parent, but the delegate's state is reset
     * to 0 in either case.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ClickDelegateBase) this.value).setState(0);
    }

    /**
     * Keeps only "from" and the keys starting with "google.c.a.". It removes keys from the copy
     * while iterating the original's key set, so the loop never changes the set it walks.
     */
    public Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String str : ((Bundle) this.value).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * apply writes to disk asynchronously, and any exception is logged rather than thrown.
     */
    public void setBooleanData(String str, boolean z) {
        try {
            SharedPreferences.Editor editorEdit = ((SharedPreferences) this.value).edit();
            editorEdit.putBoolean(str, z);
            editorEdit.apply();
        } catch (Exception e) {
            Log.e("PreferenceUtil", "setBooleanData" + e);
        }
    }

    /**
     * The value comes first and the key second. commit writes synchronously, and exceptions are
     * not caught.
     */
    public void setIntData(int i, String str) {
        SharedPreferences.Editor editorEdit = ((SharedPreferences) this.value).edit();
        editorEdit.putInt(str, i);
        editorEdit.commit();
    }

    /**
     * Same pattern as setBooleanData: an asynchronous apply, with exceptions logged.
     */
    public void setStringData(String str, String str2) {
        try {
            SharedPreferences.Editor editorEdit = ((SharedPreferences) this.value).edit();
            editorEdit.putString(str, str2);
            editorEdit.apply();
        } catch (Exception e) {
            Log.e("PreferenceUtil", "setStringData" + e);
        }
    }

    /**
     * The ContentInfoSource getters read straight from the wrapped ContentInfo.
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Builds the request parcel as an interface token, then a presence flag (0 for null telemetry
     * data, or 1 followed by the data). It sends it with transact code 1 and flag 1 (FLAG_ONEWAY),
     * so no reply parcel is used. The parcel is recycled even if transact throws, and the task
     * completes with null only after a successful send. Any throwable is rethrown unchecked.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.f_2 client = (TelemetryClient) obj;
            TaskCompletionSource taskResult = (TaskCompletionSource) obj2;
            D4_2 proxy = (TelemetryServiceProxy) client.w();
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(proxy.I);
            int version = ParcelHelper.version;
            TelemetryData telemetryData = (TelemetryData) this.value;
            if (telemetryData == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                telemetryData.writeToParcel(parcelObtain, 0);
            }
            try {
                proxy.y.transact(1, parcelObtain, null, 1);
            } finally {
                parcelObtain.recycle();
            }
            taskResult.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void storeResultBundle(Bundle bundle) {
        ConnectionHub hub = (ConnectionHub) this.value;
        hub.lock.lock();
        try {
            Bundle bundle2 = hub.connectionHint;
            if (bundle2 == null) {
                hub.connectionHint = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            hub.remoteResult = ConnectionResult.RESULT_SUCCESS;
            ConnectionHub.checkState(hub);
        } finally {
            hub.lock.unlock();
        }
    }

    /**
     * Forwards to the wrapped WebView provider factory.
     */
    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(webView));
    }

    /**
     * Passes the response code and the result extras (null when there is no data) to the stored
     * receiver when one is set. It logs whenever the result code isn't RESULT_OK (-1) or the
     * response code isn't 0, then finishes the activity on every path.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        proxyBillingActivityV2.getClass();
        Intent data = activityResult.getData();
        int responseCode = o0_2.c(data, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = proxyBillingActivityV2.b0;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        if (activityResult.getResultCode() != -1 || responseCode != 0) {
            o0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + activityResult.getResultCode() + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Kind 0 handles the feedback submission and any other kind handles the hashtag load.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // Throws if call is null.
                KotlinIntrinsics.checkParameterNotNull(call, "call");
                ActivityFeedback activityFeedback = (ActivityFeedback) this.value;
                // Every outcome clears the input and the adapter selections. A non-200 code, a
                // null body or a false status shows the fixed string resource, while a success
                // shows the server's message.
                if (response.code() != 200) {
                    SearchBaseBinding searchBaseBinding = activityFeedback.binding;
                    if (searchBaseBinding != null) {
                        AppCompatEditText appCompatEditText = searchBaseBinding.searchInput;
                        if (appCompatEditText != null) {
                            Editable editableText = appCompatEditText.getText();
                            if (editableText != null) {
                                editableText.clear();
                            }
                        }
                    }
                    MultiViewAdapter multiViewAdapter = activityFeedback.feedbackAdapter;
                    if (multiViewAdapter != null) {
                        multiViewAdapter.clearSelections();
                    }
                    Toast.makeText(activityFeedback, 2131952081, 0).show();
                } else {
                    ModelFeedback modelFeedback = (ModelFeedback) response.body();
                    if (modelFeedback == null || !modelFeedback.getStatus()) {
                        SearchBaseBinding searchBaseBinding2 = activityFeedback.binding;
                        if (searchBaseBinding2 != null) {
                            AppCompatEditText appCompatEditText2 = searchBaseBinding2.searchInput;
                            if (appCompatEditText2 != null) {
                                Editable editableText2 = appCompatEditText2.getText();
                                if (editableText2 != null) {
                                    editableText2.clear();
                                }
                            }
                        }
                        MultiViewAdapter multiViewAdapter2 = activityFeedback.feedbackAdapter;
                        if (multiViewAdapter2 != null) {
                            multiViewAdapter2.clearSelections();
                        }
                        Toast.makeText(activityFeedback, 2131952081, 0).show();
                    } else {
                        SearchBaseBinding searchBaseBinding3 = activityFeedback.binding;
                        if (searchBaseBinding3 != null) {
                            AppCompatEditText appCompatEditText3 = searchBaseBinding3.searchInput;
                            if (appCompatEditText3 != null) {
                                Editable editableText3 = appCompatEditText3.getText();
                                if (editableText3 != null) {
                                    editableText3.clear();
                                }
                            }
                        }
                        MultiViewAdapter multiViewAdapter3 = activityFeedback.feedbackAdapter;
                        if (multiViewAdapter3 != null) {
                            multiViewAdapter3.clearSelections();
                        }
                        Toast.makeText(activityFeedback, modelFeedback.getMessage(), 0).show();
                    }
                }
                break;
            default:
                KotlinIntrinsics.checkParameterNotNull(call, "call");
                // postValue is used because LiveData allows posting from a background thread.
                MutableLiveData liveData = ((HashTagViewModel) this.value).hashTags;
                HashTagData hashTagData = (HashTagData) response.body();
                // A null body (an HTTP error) posts an empty list, so the screen shows its empty view.
                liveData.postValue(hashTagData != null ? hashTagData.getData() : new java.util.ArrayList());
                break;
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getStatics());
    }

    /**
     * Forwards a connected event with a null bundle to the wrapped object.
     */
    @Override
    public void h() {
        ((com.google.android.gms.common.api.k_2) this.value).onConnected(null);
    }

    /**
     * A cancelled load needs no handling here.
     */
    @Override
    public void onLoadCanceled(Loader.Loadable task, long j, long j2, boolean z) {
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Passes the dismissal error, which may be null, straight to UpdateResultHandler.
     */
    @Override
    public void onConsentFormDismissed(FormError updateResult) {
        ((UpdateResultHandler) this.value).onConsentFormDismissed(updateResult);
    }

    /**
     * Stores the result and re-checks the hub's state while holding the same lock that
     * storeResultBundle uses.
     */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        ConnectionHub hub = (ConnectionHub) this.value;
        hub.lock.lock();
        try {
            hub.remoteResult = connectionResult;
            ConnectionHub.checkState(hub);
        } finally {
            hub.lock.unlock();
        }
    }

    /**
     * Reports the IOException to the target as an initialization failure. Returning DONT_RETRY
     * tells the Loader not to retry.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable task, long j, long j2, IOException iOException, int i) {
        ((SntpClient.InitializationCallback) ((MediaTask) this.value).target).onInitializationFailed(iOException);
        return Loader.DONT_RETRY;
    }

    /**
     * Kind 1 opens ActivityDpTabs with flag 131072 (FLAG_ACTIVITY_REORDER_TO_FRONT), so an
     * existing instance is brought forward instead of stacking a new one. Any other kind lets the
     * splash activity pick the next screen.
     */
    @Override
    public void onLaunchTarget() {
        switch (this.kind) {
            case 1:
                Context context = (ActivityHome) this.value;
                Intent intent = new Intent(context, (Class<?>) ActivityDpTabs.class);
                intent.addFlags(131072);
                context.startActivity(intent);
                break;
            default:
                boolean splashFirstRun = ActivitySplash.isSplashFirstRun;
                ((ActivitySplash) this.value).navigateToNextScreen();
                break;
        }
    }

    /**
     * Kind 0 resets the feedback form and shows the same fixed toast as a failed response. Any
     * other kind posts the throwable's message, which can be null, to errorMessage.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 0:
                KotlinIntrinsics.checkParameterNotNull(call, "call");
                ActivityFeedback activityFeedback = (ActivityFeedback) this.value;
                SearchBaseBinding searchBaseBinding = activityFeedback.binding;
                if (searchBaseBinding != null) {
                    AppCompatEditText appCompatEditText = searchBaseBinding.searchInput;
                    if (appCompatEditText != null) {
                        Editable editableText = appCompatEditText.getText();
                        if (editableText != null) {
                            editableText.clear();
                        }
                    }
                }
                MultiViewAdapter multiViewAdapter = activityFeedback.feedbackAdapter;
                if (multiViewAdapter != null) {
                    multiViewAdapter.clearSelections();
                }
                Toast.makeText(activityFeedback, 2131952081, 0).show();
                break;
            default:
                KotlinIntrinsics.checkParameterNotNull(call, "call");
                ((HashTagViewModel) this.value).errorMessage.postValue(throwable.getMessage());
                break;
        }
    }

    /**
     * Forwards the suspension cause unchanged.
     */
    @Override
    public void onConnectionSuspended(int i) {
        ((com.google.android.gms.common.api.k_2) this.value).onConnectionSuspended(i);
    }

    /**
     * Returns the insets unchanged, so they still reach the views further down.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) this.value;
        // Drops the previous inset-bound callback before building a new one, so at most one stays
        // registered. addBottomSheetCallback skips a callback that is already added.
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
        if (callback != null) {
            dialog.behavior.removeBottomSheetCallback(callback);
        }
        dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
        EdgeToEdgeCallback newCallback = dialog.edgeToEdgeCallback;
        // The new callback gets the dialog's current window before it is registered.
        newCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        EdgeToEdgeCallback addedCallback = dialog.edgeToEdgeCallback;
        behavior.addBottomSheetCallback(addedCallback);
        return insets;
    }

    @Override
    public void onLoadCompleted(Loader.Loadable task, long j, long j2) {
        MediaTask mediaTask = (MediaTask) this.value;
        boolean ready = true;
        // While the SNTP client is not initialized, progress is reported as an IOException wrapping
        // ConcurrentModificationException, and the task is not completed.
        ready = SntpClient.isInitialized();
        if (!ready) {
            IOException iOException = new IOException(new ConcurrentModificationException());
            ((SntpClient.InitializationCallback) mediaTask.target).onInitializationFailed(iOException);
            return;
        }
        ((SntpClient.InitializationCallback) mediaTask.target).onInitialized();
    }

    /**
     * Under the lock, a suspension while the local result is a success and none is pending sets
     * the pending flag and notifies the callbacks. Any other case clears the flag and defers to
     * handleSuspension. For example, two calls in a row with a successful local result first
     * notify the callbacks, then go to handleSuspension.
     */
    @Override
    public void onConnectionChanged(int i) {
        ConnectionHub hub = (ConnectionHub) this.value;
        hub.lock.lock();
        try {
            ConnectionResult connectionResult;
            if (!hub.suspendPending && (connectionResult = hub.localResult) != null && connectionResult.isSuccess()) {
                hub.suspendPending = true;
                hub.callbacks.onConnectionSuspended(i);
            } else {
                hub.suspendPending = false;
                ConnectionHub.handleSuspension(hub, i);
            }
        } finally {
            hub.lock.unlock();
        }
    }

    /**
     * Requires an odd segment count, so 1 or 3 segments pass and 2 fails checkArgument. Groups the
     * popLast() results under the getLastSegment() key, creating the set on first use. It returns
     * false when that entry is already present.
     */
    public boolean addToCollection(DocumentPath path) {
        Checks.checkArgument(path.segments.size() % 2 == 1, "Expected a collection path.");
        boolean added = true;
        String lastSegment = path.getLastSegment();
        DocumentPath parentPath = (DocumentPath) path.popLast();
        HashMap map = (HashMap) this.value;
        HashSet hashSet = (HashSet) map.get(lastSegment);
        if (hashSet == null) {
            hashSet = new HashSet();
            map.put(lastSegment, hashSet);
        }
        if (!hashSet.add(parentPath)) {
            added = false;
        }
        return added;
    }

    /**
     * For a Bundle (kind 8), "1" or any case of "true" gives true, and a missing key gives false.
     * Every other kind reads preferences with a default of false.
     */
    public boolean getBooleanValue(String str) {
        if (this.kind != 8) {
            return ((SharedPreferences) this.value).getBoolean(str, false);
        }
        String bundleString = getBundleString(str);
        return "1".equals(bundleString) || Boolean.parseBoolean(bundleString);
    }

    /**
     * Only kind 14 has its own text; the others use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getIntValue(String str) {
        return ((SharedPreferences) this.value).getInt(str, 0);
    }

    /**
     * Works like getEventTime but parses an int. "abc" logs a warning and gives null.
     */
    public Integer getIntegerValue(String str) {
        String bundleString = getBundleString(str);
        if (TextUtils.isEmpty(bundleString)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(bundleString));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + bundleString + ") into an int");
            return null;
        }
    }

    /**
     * Returns null for a missing, empty or malformed value, and callers treat null as a signal to
     * use their default.
     */
    public JSONArray getJsonArray(String str) {
        String bundleString = getBundleString(str);
        if (TextUtils.isEmpty(bundleString)) {
            return null;
        }
        try {
            return new JSONArray(bundleString);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + bundleString + ", falling back to default");
            return null;
        }
    }

    /**
     * Needs exactly three entries: a color string and two ints (optInt gives 0 for non-numbers).
     * For example, ["#FF0000",100,200] gives {-65536,100,200}. An unknown color name makes
     * parseColor throw IllegalArgumentException, which is caught like the -16777216 check.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int iParseColor = Color.parseColor(jsonArray.optString(0));
            if (iParseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = iParseColor;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * Converts each entry to text, so ["a",3] gives {"a","3"}. The result is returned as Object[]
     * so it can be passed straight to the varargs form of getString.
     */
    public Object[] getLocArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    /**
     * Delegates to the wrapped provider and throws instead of returning null.
     */
    @Override
    public Object provide() {
        AppUpdateManager appUpdate = (AppUpdateManager) ((InstanceProvider) this.value).provide();
        if (appUpdate == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return appUpdate;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so thrown propagates unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
