/*
 * Bundles many unrelated small callbacks and helpers behind one class: an integer classId picks
 * the role, and the single value field holds the object that role works on. Each constructor sets
 * both fields, either from its argument or, in the int-only constructor, by creating an empty
 * container, a database handle or a holder. Each method casts value to the type its role needs, so
 * a method works only on an instance built for it; on any other instance the cast throws
 * ClassCastException. Of the methods, only onLaunchTarget and provide branch on classId, and the
 * rest ignore it.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.db.AppDatabase;
import daldelin.videosaver.storysaver.model.InputHistory;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.DeadObjectException;
import android.util.SparseArray;
import android.view.Surface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import app.helper.DelegatingHelper;
import app.helper.HelperResult;
import app.flow.LaunchCallback;
import app.news.TasksDbHelper;

import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.ads.OA;
import com.google.android.gms.internal.ads.Rv;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import appstate.ApplicationHolder;
import changes.ChangeType;
import changes.DocumentChange;
import checks.Assertions;
import client.CompositeClient;
import common.ContextHolder;
import common.Loader;
import common.LoaderFactory;
import common.LoaderRegistry;
import documents.Document;
import documents.DocumentKey;
import exchange.ExchangeState;
import exchange.MapSource;
import exchange.ResultExchange;
import filters.ClientHolder;
import filters.ImageFilters;
import filters.LinkedHolder;
import holders.ViewModelProviderHolder;
import inject.InstanceProvider;
import inject.Providers;
import listeners.ChangeListener;
import loading.HolderLoader;
import modules.ModuleInstance;
import preconditions.NullChecks;
import provider.Provider;
import source.ApplicationSource;
import source.DelegateSource;
import source.InstanceSource;
import video.RenderListener;
import video.VideoRenderer;
import app.viewmodel.BrowserViewModel;
import jobs.InputHistoryWriteTask;
import viewmodel.SessionViewModel;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import options.GlideOptions;

public final class HistoryDatabaseHolder implements LaunchCallback, LoaderFactory, Su, InstanceProvider, RenderListener, ViewModelProvider.Factory, Continuation, InstanceSource, Provider {
    /**
     * Role tag; apart from choosing the container in the int constructor, it is read only by
     * onLaunchTarget and provide.
     */
    public final int classId;
    /**
     * Role-specific payload, left null by the (int, boolean) constructor; it is not final, so it
     * can be reassigned after construction.
     */
    public Object value;

    /**
     * The caller must pass a value whose type matches the methods later called for role i, for
     * example an ActivityHome with 0 for onLaunchTarget or a BookmarkDatabaseHolder with 7 for
     * provide.
     */
    public HistoryDatabaseHolder(int i, Object obj) {
        this.classId = i;
        this.value = obj;
    }

    /**
     * Role 23 keeps only the tab DAO taken from AppDatabase.getInstance, not the database object
     * itself.
     */
    public HistoryDatabaseHolder(Application application) {
        this.classId = 23;
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        this.value = appDatabase.getTabDao();
    }

    /**
     * Role 22 stores the function cast to FunctionBase, so a Function1 that does not extend
     * FunctionBase throws ClassCastException here.
     */
    public HistoryDatabaseHolder(Function1 function) {
        this.classId = 22;
        this.value = (FunctionBase) function;
    }

    /**
     * value stays null, so any method that dereferences it fails until value is assigned.
     */
    public HistoryDatabaseHolder(int i, boolean z) {
        this.classId = i;
    }

    /**
     * Builds a provider graph from one context. BookmarkDatabaseHolder 9 wraps the context.
     * Helper, linked-holder and app-update providers feed a CompositeClient, and the app-update
     * one is a role-7 instance of this class whose provide makes the update manager. Each provider
     * is wrapped in Providers.cached, and value ends up as the cached ProviderWrapper around the
     * client provider.
     */
    public HistoryDatabaseHolder(ContextHolder contextHolder) {
        this.classId = 8;
        BookmarkDatabaseHolder holder = new BookmarkDatabaseHolder(9, contextHolder);
        InstanceProvider helperProvider = Providers.cached(new DelegatingHelper(5, holder));
        InstanceProvider linkedProvider = Providers.cached(new LinkedHolder(15, holder, helperProvider, false));
        InstanceProvider appUpdateProvider = Providers.cached(new HistoryDatabaseHolder(7, holder));
        InstanceProvider clientProvider = Providers.cached(new CompositeClient(linkedProvider, appUpdateProvider, holder, 25));
        this.value = Providers.cached(new ProviderWrapper(7, clientProvider));
    }

    /**
     * Role 10 views the array big-endian with limit i and position 0, so readShort sees only the
     * first i bytes; wrap shares the array rather than copying it, so later writes to bArr show
     * through.
     */
    public HistoryDatabaseHolder(byte[] bArr, int i) {
        this.classId = 10;
        this.value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    public HistoryDatabaseHolder(GlideOptions glideOptions) {
        this.classId = 5;
        // Copying into a new HashMap means later edits to glideOptions.experiments are not seen
        // through this map.
        this.value = Collections.unmodifiableMap(new HashMap(glideOptions.experiments));
    }

    /**
     * The role picks a fresh container: 11 a TreeMap for mergeChange, 15 a 10-byte
     * ParsableByteArray sized for the header peek in readId3Metadata, 17 a writable task database
     * for loadTasks, 26 a LinkedHashSet for removeListener, and any unlisted id a
     * ViewModelProviderHolder(28) for build.
     */
    public HistoryDatabaseHolder(int i) {
        this.classId = i;
        switch (i) {
            case 4:
                this.value = new HashSet();
                return;
            case 9:
                this.value = new CopyOnWriteArrayList();
                return;
            case 11:
                this.value = new TreeMap();
                return;
            case 15:
                this.value = new ParsableByteArray(10);
                return;
            case 16:
                this.value = new SparseArray();
                return;
            case 17:
                // The writable database is obtained once, at construction and on the calling
                // thread, and every later loadTasks query reuses it.
                TasksDbHelper dataBase = new TasksDbHelper(ApplicationDownloader.instance, "AllVideoLakeLightTasksManager.db", null, 2, 1);
                this.value = dataBase.getWritableDatabase();
                return;
            case 26:
                this.value = new LinkedHashSet();
                return;
            default:
                this.value = new ViewModelProviderHolder(28);
                return;
        }
    }

    /**
     * Both a and r lock the value object itself around the k1 call, so calls from different
     * threads do not overlap on it; a forwards the result wrapped in a Wr.
     */
    @Override
    public final void a(Object obj) {
        OA bh = (Bh) this.value;
        HelperResult result = (HelperResult) obj;
        synchronized (bh) {
            bh.k1(new Wr(16, result));
        }
    }

    /**
     * Continuation over an app set ID task. Success and cancellation pass the same task through.
     * An ApiException with status 43001, 43002, 43003 or 17 starts a fresh request on the client.
     * Statuses 43000 and 15 become tasks that fail with a readable message. Any other status or
     * exception type returns the original failed task.
     */
    @Override
    public final Object then(Task pendingResult) {
        ClientHolder clientHolder = (ClientHolder) this.value;
        if (pendingResult.isSuccessful() || pendingResult.isCanceled()) {
            return pendingResult;
        }
        Exception exception = pendingResult.getException();
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            // Example: with status 17, getAppSetIdInfo is called again and the caller continues
            // with that new task instead of the failure.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return ((CompositeClient) clientHolder.client).getAppSetIdInfo();
            }
            if (statusCode == 43000) {
                return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == 15) {
                return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
            return pendingResult;
        }
        return pendingResult;
    }

    /**
     * isAssignableFrom tests whether the requested class is BrowserViewModel or one of its
     * supertypes. A request for ViewModel.class passes and still gets a BrowserViewModel, while an
     * unrelated class is rejected. value must be the Application.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        boolean zIsAssignableFrom = cls.isAssignableFrom(BrowserViewModel.class);
        if (!zIsAssignableFrom) {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return (T) new BrowserViewModel((Application) this.value);
    }

    @Override
    public final void onRendered() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        Surface surface = renderer.surface;
        if (surface != null) {
            VideoRendererEventListener.EventDispatcher dispatcher = renderer.eventDispatcher;
            // The dispatcher posts the event to its handler, if it has one; the timestamp is taken
            // when posting, not when the event runs on the handler.
            dispatcher.renderedFirstFrame(surface);
            renderer.frameReported = true;
        }
    }

    /**
     * Stamps the creation time and an empty icon, since a fresh ByteArrayOutputStream yields a
     * zero-length array, then hands the write to a new single-thread executor, so this method
     * returns before the row is written.
     */
    public void saveHistory(InputHistory item) {
        item.setCreatedAt(new Date());
        item.setIcon(new ByteArrayOutputStream().toByteArray());
        SessionViewModel itemSelectCallback = (SessionViewModel) this.value;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new InputHistoryWriteTask(itemSelectCallback, item, 0));
        // shutdown still runs the task already queued, and then lets the worker thread end instead
        // of keeping it alive.
        executor.shutdown();
    }

    @Override
    public final void onSkipped() {
        VideoRenderer renderer = (VideoRenderer) this.value;
        if (renderer.surface != null) {
            renderer.updateFrameCounters(0, 1);
        }
    }

    /**
     * Folds a new change for a document into the pending change stored under its key, so each key
     * keeps a single net change; value must be the role-11 TreeMap.
     */
    public void mergeChange(DocumentChange change) {
        Document document = change.document;
        DocumentKey referenceForDoc = document.key;
        TreeMap treeMap = (TreeMap) this.value;
        DocumentChange existing = (DocumentChange) treeMap.get(referenceForDoc);
        // The first change seen for a key is stored as is.
        if (existing == null) {
            treeMap.put(referenceForDoc, change);
            return;
        }
        ChangeType added = ChangeType.ADDED;
        ChangeType metadata = ChangeType.METADATA;
        ChangeType oldType = existing.type;
        ChangeType newType = change.type;
        // A pending METADATA change is replaced by any later change except ADDED.
        if (newType != added && oldType == metadata) {
            treeMap.put(referenceForDoc, change);
        } else {
            ChangeType removed = ChangeType.REMOVED;
            // A later METADATA keeps the earlier type but adopts the newer document; for example,
            // MODIFIED then METADATA stays MODIFIED with the new document.
            if (newType == metadata && oldType != removed) {
                treeMap.put(referenceForDoc, new DocumentChange(oldType, document));
            } else {
                ChangeType modified = ChangeType.MODIFIED;
                if (newType == modified && oldType == modified) {
                    treeMap.put(referenceForDoc, new DocumentChange(modified, document));
                } else if (newType == modified && oldType == added) {
                    treeMap.put(referenceForDoc, new DocumentChange(added, document));
                } else if (newType == removed && oldType == added) {
                    treeMap.remove(referenceForDoc);
                } else if (newType == removed && oldType == modified) {
                    treeMap.put(referenceForDoc, new DocumentChange(removed, existing.document));
                } else {
                    // Only REMOVED then ADDED passes this check, becoming MODIFIED with the new
                    // document. Any other pair ends in Assertions.fail, for example ADDED after
                    // ADDED, MODIFIED or METADATA, or any change other than ADDED after REMOVED.
                    if (newType != added || oldType != removed) {
                        Assertions.fail("Unsupported combination of changes %s after %s", newType, oldType);
                        throw null;
                    }
                    treeMap.put(referenceForDoc, new DocumentChange(modified, document));
                }
            }
        }
    }

    /**
     * Returns the module held by ImageFilters after passing it through NullChecks.checkProvided.
     */
    @Override
    public final Object get() {
        ModuleInstance module = (ModuleInstance) ((ImageFilters) this.value).instance;
        NullChecks.checkProvided(module);
        return module;
    }

    /**
     * Every call builds a new ResultExchange from the source's toMap and attaches its own new
     * ExchangeState, so two results never share a state object.
     */
    public ResultExchange createResult() {
        Map map = ((MapSource) this.value).toMap();
        ExchangeState state = new ExchangeState();
        ResultExchange resultExchange = new ResultExchange(map);
        resultExchange.state = state;
        return resultExchange;
    }

    /**
     * Locks this holder; removing a listener that is not in the set leaves the set unchanged.
     */
    public synchronized void removeListener(ChangeListener listener) {
        ((LinkedHashSet) this.value).remove(listener);
    }

    /**
     * Reads every row of the tasksmanger table into models, walking from the last row back to the
     * first, so the list is in the reverse of the cursor's order; an empty table gives an empty
     * list.
     */
    public ArrayList loadTasks() {
        Cursor cursor = ((SQLiteDatabase) this.value).rawQuery("SELECT * FROM tasksmanger", null);
        ArrayList tasks = new ArrayList();
        try {
            if (cursor.moveToLast()) {
                do {
                    TasksManagerModel tasksManagerModel = new TasksManagerModel();
                    tasksManagerModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    tasksManagerModel.setName(cursor.getString(cursor.getColumnIndex("name")));
                    tasksManagerModel.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    tasksManagerModel.setPath(cursor.getString(cursor.getColumnIndex("path")));
                    tasks.add(tasksManagerModel);
                } while (cursor.moveToPrevious());
            }
            return tasks;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads a big-endian short at absolute index i without moving the position. Because the
     * position stays 0, remaining() equals the limit set in the constructor. Example: with limit
     * 10, i of 8 leaves 2 bytes and reads bytes 8 and 9, while i of 9 leaves 1 and returns -1.
     */
    public short readShort(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        return byteBuffer.remaining() - i >= 2 ? byteBuffer.getShort(i) : (short) -1;
    }

    /**
     * Scans consecutive tags at the start of the input by peeking only. It decodes the first tag
     * with the predicate, skips the rest, and finally leaves the peek position just past all of
     * them, so the read position never moves. Returns null when no tag is found.
     */
    public Metadata readId3Metadata(ExtractorInput input, Id3Decoder.FramePredicate predicate) throws IOException {
        ParsableByteArray buffer = (ParsableByteArray) this.value;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // lets the EOFException raised at the end of the input be caught here
                if (false) {
                    throw (EOFException) null;
                }
                // Peeks the 10-byte header into the role-15 buffer; reaching the end of the input
                // stops the scan instead of throwing.
                input.peekFully(buffer.getData(), 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            buffer.setPosition(0);
            // The first three bytes must match the fixed marker; otherwise the scan ends before
            // this header.
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the other three header bytes to reach the 4-byte synch-safe size, in which
            // each byte carries 7 bits.
            buffer.skipBytes(3);
            int tagSize = buffer.readSynchSafeInt();
            // The size excludes the header, so the whole tag spans 10 more bytes; for example,
            // size 100 gives 110.
            int frameSize = tagSize + 10;
            // Only the first tag is copied, header plus body, and decoded; later tags are only
            // skipped over with advancePeekPosition.
            if (metadata == null) {
                byte[] bArr = new byte[frameSize];
                System.arraycopy(buffer.getData(), 0, bArr, 0, 10);
                input.peekFully(bArr, 10, tagSize, false);
                metadata = new Id3Decoder(predicate).decode(bArr, frameSize);
            } else {
                input.advancePeekPosition(tagSize);
            }
            peekedBytes += frameSize;
        }
        // Example: tags of size 100 and 50 give 170 peeked bytes; resetting and then advancing by
        // that total puts the peek position right after the last tag.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    @Override
    public final void onLaunchTarget() {
        switch (this.classId) {
            case 0:
                ActivityHome activityHome = (ActivityHome) this.value;
                activityHome.startActivity(new Intent(activityHome, (Class<?>) ActivityM.class));
                break;
            default:
                ActivityHowToDownload activityHowToDownload = (ActivityHowToDownload) this.value;
                activityHowToDownload.startActivity(new Intent(activityHowToDownload, (Class<?>) ActivityHome.class));
                break;
        }
    }

    public com.google.android.gms.internal.location.c_2 getClient() throws DeadObjectException {
        return (com.google.android.gms.internal.location.c_2) ((com.google.android.gms.internal.location.g_2) this.value).w();
    }

    @Override
    public final void r(Throwable th) {
        OA bh = (Bh) this.value;
        String message = th.getMessage();
        synchronized (bh) {
            bh.k1(new Rv(message, 6));
        }
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        return new HolderLoader((ViewModelProviderHolder) this.value);
    }

    @Override
    public final Object provide() {
        switch (this.classId) {
            case 7:
                Context context = ((ContextHolder) ((BookmarkDatabaseHolder) this.value).target).context;
                return AppUpdateManagerFactory.create(context);
            case 27:
                Application application = (Application) ((ApplicationHolder) this.value).value;
                return new ApplicationSource(application);
            default:
                if (((DelegateSource) this.value) == null) {
                    throw new IllegalStateException();
                }
                return ((DelegateSource) this.value).provide();
        }
    }
}
