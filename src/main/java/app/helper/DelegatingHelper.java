/*
 * Serves many unrelated callback roles from one class: the constructor sets kind and target, and
 * each method casts target to the type its role needs. The roles are a SQLite store for download
 * tasks and their connections (tables "filedownloader" and "filedownloaderConnection"), a
 * big-endian byte reader over a ByteBuffer, a Firestore Value-to-Java converter, a performance
 * Trace-to-proto builder, Firebase token requests, billing and WebView geolocation callbacks,
 * Google API client connection steps, ad signal callbacks and several factories. A method called
 * on an instance whose target holds a different type fails with ClassCastException. The
 * download-store methods share one path: most of them build ContentValues and write them through
 * updateModel.
 */
package app.helper;

import adclient.SettingsHolder;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.db.AppDatabase;

import android.app.Application;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;

import com.google.firebase.firestore.DocumentSnapshot;
import androidx.lifecycle.ViewModelProvider;

import app.click.AppHost;
import app.click.MultiModeHandler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.E6_2;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.z6;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import firestoreproto.Value;

import imaging.ImageFilters;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.liulishuo.filedownloader.util.FileDownloadLog;

import app.news.ZootoBase;

import support.TaskRunnable;

import util.AppContextProvider;

// Shared adapter for many callback roles; "kind" tells which role an instance plays.
public final class DelegatingHelper
        implements
        Su,
        inject.ValueProvider,
        imageio.ByteReader,
        com.android.billingclient.api.BillingClientStateListener,
        browser.PermissionCallback,
        gmsapi.ConnectionStep,
        com.liulishuo.filedownloader.database.FileDownloadDatabase,
        transition.GhostViewHost,
        ViewModelProvider.Factory,
        datastore.DataStore,
        updates.InstanceFactory,
        updates.InstanceProvider,
        providers.Provider {

    /**
     * Set once by each constructor; the fixed ones use 16, 18, 22, 2, 19 and 7, and create() reads
     * it to choose between 5, 24 and any other value.
     */
    public final int kind;
    /**
     * Public and mutable, so callers and initializeIZootoFirebase can replace it after
     * construction; every role reads its state only from here.
     */
    public Object target;

    /**
     * General form: the caller supplies the kind and the state object that the chosen role's
     * methods will cast.
     */
    public DelegatingHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target stays null here, so this instance is only usable for methods that never read target,
     * or after a caller assigns target.
     */
    public DelegatingHelper(int kind, boolean buildersInit) {
        this.kind = kind;
    }

    /**
     * Builds the target from the kind itself: 16 opens a writable database, 18 an empty list, and
     * any other value a task launcher.
     */
    public DelegatingHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                // The database is opened on the calling thread during construction; all
                // download-store methods below cast target to SQLiteDatabase and so need this kind
                // or a database passed to the general constructor.
                this.target = new com.liulishuo.filedownloader.database.SqliteDatabaseOpenHelper(com.liulishuo.filedownloader.util.FileDownloadHelper.getAppContext())
                        .getWritableDatabase();
                return;
            case 18:
                this.target = new ArrayList<>();
                return;
            default:
                // Reached for every kind other than 16 and 18.
                launcher.TaskLauncher holder = new launcher.TaskLauncher();
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                holder.queue = queue;
                // Three core and three maximum threads with an unbounded LinkedBlockingQueue, so
                // extra tasks wait in the queue instead of starting more threads.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 15L, TimeUnit.SECONDS, queue,
                        new threading.PrefixThreadFactory("LauncherTask"));
                // Lets even the core threads end after 15 seconds idle, so a launcher with no work
                // holds no threads.
                executor.allowCoreThreadTimeOut(true);
                holder.executor = executor;
                this.target = holder;
        }
    }

    /**
     * Kind 22 keeps the input-history DAO from the application's database.
     */
    public DelegatingHelper(Application application) {
        this.kind = 22;
        target = AppDatabase.getInstance(application).getInputHistoryDao();
    }

    public DelegatingHelper(AppHost host) {
        this.kind = 2;
        // The cast fails with ClassCastException if host.value is not of that type.
        target = (com.google.android.gms.internal.play_billing.B_2) host.value;
    }

    /**
     * Kind 19 wraps the content URI, its description and the second URI in an
     * InputContentInfoCompat.
     */
    public DelegatingHelper(Uri uri, ClipDescription description, Uri uri2) {
        this.kind = 19;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, description, uri2);
        } else {
            target = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, description, uri2);
        }
    }

    public DelegatingHelper(ByteBuffer buffer) {
        this.kind = 7;
        target = buffer;
        // order() changes the passed buffer itself, so the caller's buffer also becomes
        // big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int read(int i, byte[] arr) {
        // Copies at most i bytes into arr starting at index 0 and returns the count; e.g. with 5
        // bytes remaining and i = 8 it copies 5 and returns 5, and the next call returns -1. An i
        // of 0 also yields -1.
        ByteBuffer buffer = (ByteBuffer)target;
        int count = Math.min(i, buffer.remaining());
        if (count == 0) {
            return -1;
        }
        buffer.get(arr, 0, count);
        return count;
    }

    @Override
    public final boolean disconnect() {
        // Does no work and reports true.
        return true;
    }

    @Override
    public final void updateConnectionModel(int i, int i2, long j2) {
        // Stores only the current offset of one connection row, matched by both the download id
        // and the connection index.
        ContentValues values = new ContentValues();
        values.put("currentOffset", j2);
        String[] strArr = {Integer.toString(i), Integer.toString(i2)};
        ((SQLiteDatabase)target).update("filedownloaderConnection", values, "id = ? AND connectionIndex = ?", strArr);
    }

    @Override
    public final void updateProgress(int i, long j2) {
        // Writes status 3 together with the byte count through updateModel.
        ContentValues values = new ContentValues();
        values.put("status", (byte)3);
        values.put("sofar", j2);
        updateModel(i, values);
    }

    @Override
    public final void updateConnected(int i, long j2, String str, String str2) {
        // Writes status 2 with total, etag and filename in one update of the task row.
        ContentValues values = new ContentValues();
        values.put("status", (byte)2);
        values.put("total", j2);
        values.put("etag", str);
        values.put("filename", str2);
        updateModel(i, values);
    }

    @Override
    public final void updateOldEtagOverdue(int i, String str, long j2, long j3, int i2) {
        // Leaves status unchanged and rewrites sofar, total, etag and connectionCount together.
        ContentValues values = new ContentValues();
        values.put("sofar", j2);
        values.put("total", j3);
        values.put("etag", str);
        values.put("connectionCount", i2);
        updateModel(i, values);
    }

    @Override
    public final Object updateData(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Wraps the Kotlin block in a PreferencesTransform and returns whatever the FileStore in
        // target returns for the update.
        preferences.PreferencesTransform transform = new preferences.PreferencesTransform(block, null);
        return ((datastore.FileStore)target).updateData(transform, continuation);
    }

    @Override
    public final ArrayList findConnectionModel(int i) {
        // Returns every connection row for download id i, or an empty list when there are none;
        // the id is taken from the argument, not read from the row.
        ArrayList list = new ArrayList();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase) target;
            int minBufferSize = com.liulishuo.filedownloader.util.FileDownloadUtils.getMinProgressStep();
            Locale locale = Locale.ENGLISH;
            // The id is bound as a query parameter instead of joined into the SQL text.
            cursor = database.rawQuery("SELECT * FROM " + "filedownloaderConnection" + " WHERE " + "id" + " = ?",
                    new String[]{Integer.toString(i)});
            while (cursor.moveToNext()) {
                com.liulishuo.filedownloader.model.ConnectionModel connectionModel = new com.liulishuo.filedownloader.model.ConnectionModel();
                connectionModel.setId(i);
                connectionModel.setIndex(cursor.getInt(cursor.getColumnIndex("connectionIndex")));
                connectionModel.setStartOffset(cursor.getLong(cursor.getColumnIndex("startOffset")));
                connectionModel.setCurrentOffset(cursor.getLong(cursor.getColumnIndex("currentOffset")));
                connectionModel.setEndOffset(cursor.getLong(cursor.getColumnIndex("endOffset")));
                list.add(connectionModel);
            }
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final FileDownloadModel find(int i) {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase)target;
            int minBufferSize = com.liulishuo.filedownloader.util.FileDownloadUtils.getMinProgressStep();
            Locale locale = Locale.ENGLISH;
            cursor = database.rawQuery("SELECT * FROM " + "filedownloader" + " WHERE " + "_id" + " = ?", new String[]{Integer.toString(i)});
            // Returns on the first row, so at most one row is read.
            while (cursor.moveToNext()) {
                return toFileDownloadModel(cursor);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void updateConnectionCount(int i, int i2) {
        ContentValues values = new ContentValues();
        values.put("connectionCount", i2);
        String[] strArr = {Integer.toString(i)};
        ((SQLiteDatabase)target).update("filedownloader", values, "_id = ? ", strArr);
    }

    @Override
    public final void updatePause(int i, long j2) {
        ContentValues values = new ContentValues();
        values.put("status", (byte)-2);
        values.put("sofar", j2);
        updateModel(i, values);
    }

    /**
     * Makes sure the named Firebase app exists, then asks its FirebaseMessaging service for a
     * token and hands the result to a CompletionListener holding the MultiModeHandler. Any
     * exception, including missing configuration, is passed to ZootoBase.handleOnException instead
     * of propagating.
     */
    public final void requestToken(Context context, String str) {
        try {
            initializeIZootoFirebase(str);
            MultiModeHandler multiModeHandler = MultiModeHandler.getInstance(context);
            // If initializeIZootoFirebase left target null, this call throws NullPointerException
            // and the catch below reports it.
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((firebase.AppInstance) this.target).getService(FirebaseMessaging.class);
            com.google.android.gms.tasks.Task<String> task;
            task = firebaseMessaging.getToken();
            task.addOnSuccessListener(new listeners.CompletionListener(this, 19, multiModeHandler));
        } catch (Exception exc) {
            ZootoBase.handleOnException(context, exc.toString(), "FCMTokenGenerator", "removeDeviceAddress");
        }
    }

    /**
     * Does nothing once target is set; otherwise reads the options from resources and creates an
     * app named "IZOOTO" only when projectId, apiKey and str are all non-empty. Each read that
     * fails or returns null options becomes an empty string.
     */
    public final void initializeIZootoFirebase(String str) {
        // Any non-null target returns here; a non-null target of another type throws
        // ClassCastException from the cast.
        if ((firebase.AppInstance) this.target != null) {
            return;
        }
        String projectId;
        try {
            firebase.AppOptions fromResource = firebase.AppOptions.fromResource(com.izooto.iZooto.appContext);
            // A null options object throws here, and the catch turns it into an empty projectId,
            // which ends setup.
            Objects.requireNonNull(fromResource);
            projectId = fromResource.projectId;
            if (projectId == null) {
                projectId = "";
            }
        } catch (Exception e) {
            projectId = "";
        }
        if (!projectId.isEmpty()) {
            String apiKey = "";
            try {
                firebase.AppOptions fromResource2 = firebase.AppOptions.fromResource(com.izooto.iZooto.appContext);
                Objects.requireNonNull(fromResource2);
                apiKey = fromResource2.apiKey;
            } catch (Exception e) {
                apiKey = "";
            }
            // A null str throws NullPointerException here, which this method does not catch.
            if (!apiKey.isEmpty() && !str.isEmpty()) {
                String applicationId = "";
                try {
                    firebase.AppOptions fromResource3 = firebase.AppOptions.fromResource(com.izooto.iZooto.appContext);
                    Objects.requireNonNull(fromResource3);
                    applicationId = fromResource3.applicationId;
                } catch (Exception e) {
                    applicationId = "";
                }
                // Throws when applicationId is null or empty, so a missing id fails here rather
                // than inside initialize.
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
                String optionsApiKey = "";
                try {
                    firebase.AppOptions fromResource4 = firebase.AppOptions.fromResource(com.izooto.iZooto.appContext);
                    Objects.requireNonNull(fromResource4);
                    optionsApiKey = fromResource4.apiKey;
                } catch (Exception e) {
                    optionsApiKey = "";
                }
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(optionsApiKey, "ApiKey must be set.");
                String optionsProjectId;
                try {
                    firebase.AppOptions fromResource5 = firebase.AppOptions.fromResource(com.izooto.iZooto.appContext);
                    Objects.requireNonNull(fromResource5);
                    optionsProjectId = fromResource5.projectId;
                    if (optionsProjectId == null) {
                        optionsProjectId = "";
                    }
                } catch (Exception e) {
                    optionsProjectId = "";
                }
                // The options are assembled from the values just read, with str passed through
                // unchanged and the null arguments left unset.
                firebase.AppOptions options = new firebase.AppOptions(applicationId, optionsApiKey, null, null, str, null, optionsProjectId);
                // The created app is stored in target, so later calls on this instance return at
                // the first check.
                firebase.AppInstance app = firebase.AppInstance.initialize(com.izooto.iZooto.appContext, "IZOOTO", options);
                this.target = app;
                app.checkNotDeleted();
                ZootoBase.debugLog(3, "FireBase Name", app.name);
                return;
            }
        }
        // Reached when projectId, apiKey or str is empty.
        Log.v("iZooto", "missing google-service.json file");
    }

    /**
     * Converts the Trace held in target into a TraceMetric: name, start time, duration, counters,
     * nested subtraces, attributes and sessions.
     */
    public final perfproto.TraceMetric buildTraceProto() {
        perfproto.TraceMetricBuilder builder = perfproto.TraceMetric.newBuilder();
        Trace trace = (Trace)this.target;
        builder.setName(trace.getName());
        builder.setClientStartTimeUs(trace.getStartTime().getMicros());
        // The duration is measured from the start timer to the end timer, both in microseconds.
        builder.setDurationUs(trace.getStartTime().getDurationMicros(trace.getEndTime()));
        for (Counter counter : trace.getCounters().values()) {
            builder.putCounters(counter.getName(), counter.getCount());
        }
        List<Trace> subtraces = trace.getSubtraces();
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                // Each subtrace gets its own helper of kind 6, so the proto nests as deeply as the
                // traces do.
                builder.addSubtraces(new DelegatingHelper(6, subtrace).buildTraceProto());
            }
        }
        Map<String, String> attributes = trace.getAttributes();
        // copyOnWrite is called before builder.instance is changed directly, so the edit does not
        // reach a message the builder may share.
        builder.copyOnWrite();
        perfproto.TraceMetric.getMutableAttributes((perfproto.TraceMetric) builder.instance).putAll(attributes);
        perfproto.SessionProto[] sessions = PerfSession.buildAndSort(trace.getSessions());
        // Sessions are added only when buildAndSort returns a non-null array.
        if (sessions != null) {
            List asList = Arrays.asList(sessions);
            builder.copyOnWrite();
            perfproto.TraceMetric.addAllSessions((perfproto.TraceMetric) builder.instance, (List) asList);
        }
        return (perfproto.TraceMetric) builder.build();
    }

    /**
     * Converts every entry's Value through convertValue, keeping the keys; nested maps recurse
     * through the map branch.
     */
    public final HashMap convertMap(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), convertValue((Value) entry.getValue()));
        }
        return hashMap;
    }

    /**
     * Chooses the result by the value's type order: 0 gives null, 1 a Boolean, 2 a Long when the
     * value type case equals 3 and a Double otherwise, and 3 a Firebase Timestamp.
     */
    public final Object convertValue(Value value) {
        int k = firestoremodel.Values.typeOrder(value);
        if (k == 0) {
            return null;
        }
        if (k == 1) {
            return value.getBooleanValue();
        }
        if (k == 2) {
            return enums.EnumUtil.equal(value.getValueTypeCase(), 3) ? (Object) Long.valueOf(value.getIntegerValue()) : Double.valueOf(value.getDoubleValue());
        }
        if (k == 3) {
            com.google.protobuf.Timestamp timestamp = value.getTimestampValue();
            return new Timestamp(timestamp.getSeconds(), timestamp.getNanos());
        }
        if (k == 4) {
            // Server timestamps are resolved by the configured behavior: local estimate or previous value.
            int behavior = enums.EnumUtil.ordinal(DocumentSnapshot.ServerTimestampBehavior.DEFAULT);
            // With any other behavior ordinal, or when no previous value exists, the field
            // converts to null.
            Object result = null;
            if (behavior != 1) {
                if (behavior == 2) {
                    Value previous = servertime.ServerTimestamps.getPreviousValue(value);
                    if (previous != null) {
                        result = convertValue(previous);
                    }
                }
            } else {
                com.google.protobuf.Timestamp localWriteTime = servertime.ServerTimestamps.getLocalWriteTime(value);
                result = new Timestamp(localWriteTime.getSeconds(), localWriteTime.getNanos());
            }
            return result;
        }
        if (k == 5) {
            return value.getStringValue();
        }
        if (k == 6) {
            com.google.protobuf.ByteString bytes = value.getBytesValue();
            // Throws with the given message when the value holds no bytes.
            AppContextProvider.checkNotNull(bytes, "Provided ByteString must not be null.");
            return new firestoretypes.BlobValue(bytes);
        }
        if (k == 7) {
            firestoremodel.ResourcePath resourceName = firestoremodel.PathParser.parse(value.getReferenceValue());
            // Passes only when the name has more than 3 segments, segment 0 is "projects" and
            // segment 2 is "databases"; e.g. projects/p/databases/d/documents/c/x yields project p
            // and database d.
            assertions.Checks.check(resourceName.segments.size() <= 3 || !resourceName.getSegment(0).equals("projects") || !resourceName.getSegment(2).equals("databases") ? false : true, "Tried to parse an invalid resource name: %s", resourceName);
            String projectId = resourceName.getSegment(1);
            String databaseId = resourceName.getSegment(3);
            firestoremodel.DatabaseId referencedDatabase = new firestoremodel.DatabaseId(projectId, databaseId);
            firestoremodel.DocumentKey referenceValue = firestoremodel.DocumentKey.fromName(value.getReferenceValue());
            FirebaseFirestore firestore = (FirebaseFirestore)this.target;
            firestoremodel.DatabaseId currentDatabase = firestoremodel.DatabaseId.of(firestore);
            // A reference into another database is not rejected: it is logged and then bound to
            // the current Firestore instance.
            if (!referencedDatabase.equals(currentDatabase)) {
                Object[] objArr = {referenceValue.path, projectId, databaseId, currentDatabase.projectId, currentDatabase.databaseId};
                firebase.Logger.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", objArr);
            }
            return new firestoretypes.DocumentRef(referenceValue, firestore);
        }
        if (k == 8) {
            return new firestoretypes.GeoPointValue(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude());
        }
        if (k == 9) {
            firestoreproto.ArrayValue arrayValue = value.getArrayValue();
            // The list is presized to the element count, and each element is converted
            // recursively, so nested arrays and maps keep their shape.
            List list2 = new ArrayList(arrayValue.getValuesCount());
            for (Value element : (List<Value>) arrayValue.getValuesList()) {
                list2.add(convertValue(element));
            }
            return list2;
        }
        if (k == 10) {
            // Reads the "value" field of the map as an array of doubles; a missing field makes get
            // return null and throws NullPointerException.
            List values = ((Value)value.getMapValue().getFieldsMap().get("value")).getArrayValue().getValuesList();
            double[] vector = new double[values.size()];
            for (int i = 0; i < values.size(); i++) {
                vector[i] = ((Value)values.get(i)).getDoubleValue();
            }
            return new firestoretypes.VectorData(vector);
        }
        if (k == 11) {
            return convertMap(value.getMapValue().getFieldsMap());
        }
        // Reached for any type order outside 0 through 11.
        assertions.Checks.fail("Unknown value type: ".concat(names.ValueTypes.describe(value.getValueTypeCase())));
        throw null;
    }

    public final void closeInputStream() {
        // An IOException while closing is swallowed; getInputStream may itself open the connection
        // first.
        try {
            ((URLConnection)this.target).getInputStream().close();
        } catch (IOException iOException) {
        }
    }

    public final int getResponseCode() throws IOException {
        // Non-HTTP connections report 0 instead of a status code.
        URLConnection uRLConnection = (URLConnection) this.target;
        if (uRLConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) uRLConnection).getResponseCode();
        }
        return 0;
    }

    /**
     * Shared write path for the update methods: changes only the given columns of the row whose
     * _id equals i, and changes nothing if no row matches.
     */
    public final void updateModel(int i, ContentValues values) {
        String[] strArr = {String.valueOf(i)};
        ((SQLiteDatabase)target).update("filedownloader", values, "_id = ? ", strArr);
    }

    /**
     * Maps one task row to a model; pathAsDirectory is stored as a short where 1 means true, and
     * status is read as a short and narrowed to a byte.
     */
    public static FileDownloadModel toFileDownloadModel(Cursor cursor) {
        FileDownloadModel fileDownloadModel = new FileDownloadModel();
        fileDownloadModel.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        fileDownloadModel.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        fileDownloadModel.setPath(cursor.getString(cursor.getColumnIndex("path")), cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) == 1);
        fileDownloadModel.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
        fileDownloadModel.setSoFar(cursor.getLong(cursor.getColumnIndex("sofar")));
        fileDownloadModel.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
        fileDownloadModel.setErrMsg(cursor.getString(cursor.getColumnIndex("errMsg")));
        fileDownloadModel.setETag(cursor.getString(cursor.getColumnIndex("etag")));
        fileDownloadModel.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
        fileDownloadModel.setConnectionCount(cursor.getInt(cursor.getColumnIndex("connectionCount")));
        return fileDownloadModel;
    }

    /**
     * Cache for a reflective lookup; the boolean flags record that a lookup was tried, whether or
     * not it succeeded.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewLoaded;
    public static Method ghostViewMethod;
    public static boolean ghostViewMethodLoaded;

    /**
     * Sets ghostViewLoaded even when the class is not found, so the lookup runs once and
     * ghostViewClass then stays null.
     */
    public static void loadGhostViewClass() {
        if (!ghostViewLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            ghostViewLoaded = true;
        }
    }

    public static Method ghostViewAltMethod;
    public static boolean ghostViewAltMethodLoaded;

    /**
     * Runs the load on the background ad executor when both the d7_2.j value and the La flag are
     * true; otherwise builds La with the context, 0 and the request data and calls q with the
     * callback on the calling thread.
     */
    public static void loadAdRequest(Context context, adrequest.AdRequestInfo adRequest, adloading.LoadCallback adManagerLoadCallback) {
        E6_2.a(context);
        if (((Boolean) d7_2.j.p()).booleanValue()) {
            z6 flag = E6_2.La;
            if (((Boolean) SettingsHolder.instance.flags.getValue(flag)).booleanValue()) {
                gmsutil.AdExecutors.background.execute(new TaskRunnable(28, context, adRequest, adManagerLoadCallback, false));
                return;
            }
        }
        new La(context, 0, adRequest.data).q(adManagerLoadCallback);
    }

    /**
     * Does nothing for a pending update.
     */
    @Override
    public void updatePending(int i) {
    }

    /**
     * Only BookmarkDatabaseHolder, or a type it can be assigned to, is accepted. Any other class throws.
     */
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(viewmodel.BookmarkDatabaseHolder.class)) {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        // target must hold the Application given to the new holder, or the cast throws.
        return (T) new viewmodel.BookmarkDatabaseHolder((Application) target);
    }

    @Override
    public void clear() {
        // A null where clause deletes every row, so both tables are emptied.
        SQLiteDatabase database = (SQLiteDatabase)target;
        database.delete("filedownloader", null, null);
        database.delete("filedownloaderConnection", null, null);
    }

    /**
     * Deletes every connection row for download id i; the int is written directly into the SQL
     * text.
     */
    @Override
    public void removeConnections(int i) {
        ((SQLiteDatabase)this.target).execSQL("DELETE FROM " + "filedownloaderConnection" + " WHERE " + "id" + " = " + i);
    }

    /**
     * No work on connect.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public com.liulishuo.filedownloader.database.FileDownloadDatabase.Maintainer maintainer() {
        return new downloaddb.DatabaseMaintainer(this, null, null);
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer)target;
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public Object get() {
        // Returns the filterSet of the ImageFilters in target after checkReturn is called on it.
        filtering.FilterSet filterSet = (filtering.FilterSet) ((ImageFilters) this.target).filterSet;
        checks.NullChecks.checkReturn(filterSet);
        return filterSet;
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        // Exposes the data flow of the FileStore in target.
        return ((datastore.FileStore) this.target).data;
    }

    @Override
    public void updateRetry(int i, Throwable exc) {
        ContentValues values = new ContentValues();
        values.put("errMsg", exc.toString());
        values.put("status", (byte)5);
        updateModel(i, values);
    }

    @Override
    public void onTaskStart(int i) {
    }

    @Override
    public short getUInt8() throws imageio.EndOfFileException {
        ByteBuffer buffer = (ByteBuffer) target;
        if (buffer.remaining() < 1) {
            throw new imageio.EndOfFileException();
        }
        return (short) (buffer.get() & 0xff);
    }

    @Override
    public final void a(Object obj) {
        SignalWebView webView = (SignalWebView) obj;
        gmsutil.AdLog.info("Initialized webview successfully for SDKCore.");
        z6 enabledFlag = E6_2.n9;
        if (((Boolean) SettingsHolder.instance.flags.getValue(enabledFlag)).booleanValue()) {
            SignalGenerator signalGenerator = (SignalGenerator) this.target;
            String query = "query_g";
            String adFormat = "BANNER";
            AppContextProvider.logSignal(signalGenerator.reporter, "sgs", new Pair<>("se", query), new Pair<>("ad_format", adFormat), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(signalGenerator.retryCount.get())));
            signalGenerator.initialized.set(true);
        }
    }

    @Override
    public Object create() {
        // Kind 5 builds an update manager from the context held inside the bookmark holder, kind
        // 24 wraps the module's inner value in an UpdateInfoSource, and any other kind builds the
        // manager from the held Application.
        switch (this.kind) {
            case 5:
                Context context = ((common.ContextHolder) ((app.click.BookmarkDatabaseHolder) this.target).target).context;
                return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
            case 24:
                return new updates.UpdateInfoSource((updates.UpdateModule) ((updates.UpdateModule)this.target).inner);
            default:
                Application application = (Application) ((appholder.ApplicationHolder)this.target).application;
                return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(application);
        }
    }

    /**
     * Connection failures are ignored in this step.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult, com.google.android.gms.common.api.e_2 api, boolean z) {
    }

    /**
     * Suspension is ignored in this step.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void begin() {
        gmsapi.ClientConnection connection = (gmsapi.ClientConnection) this.target;
        for (com.google.android.gms.common.api.c_2 client : (Iterable<com.google.android.gms.common.api.c_2>) (collection.ValuesView) connection.clients.values()) {
            client.m();
        }
        connection.apiClient.requiredScopes = Collections.emptySet();
    }

    @Override
    public final void update(FileDownloadModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            FileDownloadLog.w(this, "update but model == null!");
            return;
        }
        FileDownloadModel fileDownloadModel2 = find(fileDownloadModel.getId());
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        if (fileDownloadModel2 != null) {
            database.update("filedownloader", fileDownloadModel.toContentValues(), "_id = ? ", new String[]{String.valueOf(fileDownloadModel.getId())});
        } else {
            database.insert("filedownloader", null, fileDownloadModel.toContentValues());
        }
    }

    @Override
    public final void insert(FileDownloadModel fileDownloadModel) {
        ((SQLiteDatabase) this.target).insert("filedownloader", null, fileDownloadModel.toContentValues());
    }

    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
        if (result.getResponseCode() == 0) {
            com.android.billingclient.api.BillingClient billingClient = ((ApplicationDownloader) this.target).billingClient;
            com.android.billingclient.api.QueryPurchasesParams params = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                    .setProductType("subs").build();
            billingClient.queryPurchasesAsync(params, new listeners.SubscriptionStatusListener());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public final void updateError(int i, Throwable exc, long j2) {
        ContentValues values = new ContentValues();
        values.put("errMsg", exc.toString());
        values.put("status", (byte)-1);
        values.put("sofar", j2);
        updateModel(i, values);
    }

    @Override
    public final void r(Throwable e) {
        adservices.AdServices.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        SignalGenerator signalGenerator = (SignalGenerator) this.target;
        Qj reporter = signalGenerator.reporter;
        AtomicInteger retryCount = signalGenerator.retryCount;
        AppContextProvider.logSignal(reporter, "sgf", new Pair<>("sgf_reason", e.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(retryCount.get())));
        gmsutil.AdLog.warn("Failed to initialize webview for loading SDKCore. ", e);
        z6 enabledFlag = E6_2.n9;
        SettingsHolder settings = SettingsHolder.instance;
        if (((Boolean) settings.flags.getValue(enabledFlag)).booleanValue() && !signalGenerator.initialized.get()) {
            int attempt = retryCount.getAndIncrement();
            z6 maxRetriesFlag = E6_2.o9;
            if (attempt < ((Integer) settings.flags.getValue(maxRetriesFlag)).intValue()) {
                signalGenerator.initializeWebView();
            }
        }
    }

    @Override
    public final boolean remove(int i) {
        return ((SQLiteDatabase)target).delete("filedownloader", "_id = ?", new String[]{String.valueOf(i)}) != 0;
    }

    @Override
    public com.google.android.gms.internal.location.r_2 enqueue(com.google.android.gms.internal.location.r_2 call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void setVisibility(int i) {
        ((View) target).setVisibility(i);
    }

    @Override
    public final int getUInt16() throws imageio.EndOfFileException {
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public final void onPermissionResult(String[] strArr, Bundle bundle) {
        if (bundle.getInt("KEY_FROM_INTENTION") != 96) {
            return;
        }
        browser.PermissionRequest holder = (browser.PermissionRequest) this.target;
        boolean granted = browser.PermissionUtils.hasPermissions((Context) holder.contextRef.get(), strArr);
        GeolocationPermissions.Callback callback = holder.geolocationCallback;
        if (callback != null) {
            if (granted) {
                callback.invoke(holder.origin, true, false);
            } else {
                callback.invoke(holder.origin, false, false);
            }
            holder.geolocationCallback = null;
            holder.origin = null;
        }
        if (granted || holder.listenerRef.get() == null) {
            return;
        }
        ((browser.PermissionListener) holder.listenerRef.get()).onPermissionDenied("Location", "Location", browser.PermissionUtils.locationPermissions);
    }

    @Override
    public final void connect() {
        gmsapi.ClientConnection connection = (gmsapi.ClientConnection) this.target;
        connection.lock.lock();
        try {
            connection.step = new gmsapi.ConnectingStep(connection, connection.settings, connection.optionalApis, connection.availability, connection.clientBuilder, connection.lock, connection.context);
            connection.step.begin();
            connection.condition.signalAll();
        } finally {
            connection.lock.unlock();
        }
    }

    @Override
    public final void updateCompleted(int i, long total) {
        remove(i);
    }

    @Override
    public final void insertConnectionModel(com.liulishuo.filedownloader.model.ConnectionModel connectionModel) {
        ContentValues values = connectionModel.toContentValues();
        ((SQLiteDatabase)target).insert("filedownloaderConnection", null, values);
    }

    /**
     * No work is reserved for the transition.
     */
    @Override
    public void reserveEndViewTransition(ViewGroup viewGroup, View view) {
    }

}
