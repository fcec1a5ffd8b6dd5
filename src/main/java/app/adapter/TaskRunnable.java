/*
 * Runs one of many unrelated small jobs, chosen by the kind code fixed at construction, against a
 * target and a payload that each branch casts to its own types. Callers hand an instance to a
 * Handler or an executor, and some branches post further instances, so jobs chain: kind 5 posts
 * kind 6 to the fetcher's handler, kind 13 posts kind 14 to the main looper, and the default
 * branch starts kind 24 on a new executor. Branches cover UI updates, notification dismiss
 * reporting, advertising ID lookup, media player events, a local document store's references,
 * stream logging, connectivity and browser state. A target or payload of the wrong type for the
 * kind throws ClassCastException when run.
 */
package app.adapter;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;
import daldelin.videosaver.storysaver.dpcreater.ActivityDpShare;
import daldelin.videosaver.storysaver.model.ImageDownloadData;
import daldelin.videosaver.storysaver.model.Tab;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.O1_2;
import com.izooto.NotificationDismissedReceiver;
import com.izooto.TargetActivity;

import app.browser.BrowserFragment;
import app.browser.BrowserUpdateTask;
import app.browser.BrowserWebViewClient;
import app.browser.ImageDownloadJsInterface;
import app.click.AppHost;
import app.click.MultiModeHandler;
import app.databinding.CardItemBinding;
import app.databinding.GridScreenBindingBase;
import app.misavex.FramePreviewSaver;
import app.misavex.MediaScanClient;
import app.news.AdMediation;
import app.news.AdvertisingIdFetcher;
import app.news.DefaultPayloadCallback;
import app.news.LandingPageOpener;
import app.news.NotificationPresenter;
import app.news.ZootoBase;
import app.utils.KeyedCache;

import analytics.AnalyticsDispatcher;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import async.DelayedTask;
import async.SerialTask;
import binder.AdIdServiceConnection;
import check.Checks;
import collection.SortedKeySet;
import compat.NotificationDraft;
import completion.CompletionSource;
import connectivity.ConnectivityMonitor;
import core.DimensionsEvent;
import core.PlayerComponentListener;
import core.PlayerCore;
import androidx.media3.exoplayer.DecoderCounters;
import core.StreamCoordinator;
import events.AnalyticsEventTask;
import app.reflect.KotlinIntrinsics;
import ids.AdvertisingInfo;
import iter.IteratorWrapper;
import local.KeyReference;
import local.LocalStoreCore;
import local.LocalViewChanges;
import local.TargetPurpose;
import local.TargetRecord;
import log.StoreLog;
import androidx.media3.common.VideoSize;
import model.DocKey;
import model.VersionStamp;
import netwatch.ReachabilityCallback;
import netwatch.ReachabilityReceiver;
import pending.PendingTask;
import androidx.media3.common.util.Util;
import query.QueryTarget;
import queue.MutationQueueStore;
import refs.ReferenceRegistry;
import remote.ConnectivityStateTracker;
import remote.HeaderWhitelist;
import remote.ListenChannel;
import remote.Reachability;
import remote.RemoteTask;
import remote.StreamBase;
import remote.StreamState;
import remote.WriteChannel;
import rpc.CallStatus;
import rpc.HeaderChars;
import rpc.HeaderKey;
import rpc.HeaderMarshaller;
import rpc.HeaderSet;
import androidx.media3.exoplayer.source.MediaSource;
import streams.StreamObserverBridge;
import sync.GuardedRunner;
import tasks.AdIdErrorTask;
import util.EnumOrdinals;
import video.SurfaceHolderBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run: kinds 0 to 28 have their own cases, and any other value, including
     * 29 and negatives, runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The meaning of target and payload depends entirely on kind; nothing is checked here, so a
     * mismatch only shows up when run casts them.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 1 job; the presenter argument is not stored, because run calls the static show
     * with the context and draft alone.
     */
    public TaskRunnable(NotificationPresenter presenter, Context context, NotificationDraft draft) {
        this.kind = 1;
        this.target = context;
        this.payload = draft;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 sets a quality row's subtitle to the payload string; it touches a view, so it
            // must run on the main thread.
            case 0:
                ((QualityViewHolder) this.target).binding.subtitleView.setText((String) this.payload);
                return;
            case 1: {
                NotificationDraft draft = (NotificationDraft) this.payload;
                NotificationPresenter.show((Context) this.target, draft);
                return;
            }
            case 2: {
                BaseBundle bundle = (Bundle) this.payload;
                int dismissFlag = NotificationDismissedReceiver.a;
                Context context = (Context) this.target;
                MultiModeHandler prefs = MultiModeHandler.getInstance(context);
                try {
                    // The dismissal is reported only when a pid is stored and at least one of the
                    // deviceToken and hms_token preferences is non-empty; otherwise nothing is
                    // sent.
                    if (!prefs.getPid().isEmpty() && (!prefs.getPrefString("deviceToken").isEmpty() || !prefs.getPrefString("hms_token").isEmpty())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pid", prefs.getPid());
                        map.put("ver", "2.6.4");
                        // cid, rid and push_type come from the notification bundle, and a missing
                        // key puts null into the map.
                        map.put("cid", bundle.getString("cid"));
                        map.put("bKey", ZootoBase.browserKey(context));
                        map.put("rid", bundle.getString("rid"));
                        map.put("push_type", bundle.getString("push_type"));
                        map.put("type", prefs.getPrefString("type"));
                        map.put("op", "dismiss");
                        // Sends the parameters, then passes the same map as a string to
                        // trackRequest.
                        ZootoBase.sendRequest("https://dsp.izooto.com/dsp", map, null, new DefaultPayloadCallback());
                        ZootoBase.trackRequest(context, map.toString(), "Notification dismiss listener is not working");
                    }
                } catch (Exception e) {
                    // Any exception from reading preferences or sending is reported here, so it
                    // never escapes the runnable.
                    ZootoBase.handleException(context, e.toString(), "NotificationDismissedReceiver",
                            "Notification dismiss listener is not working");
                }
                return;
            }
            case 3: {
                String activityTag = TargetActivity.X;
                TargetActivity targetActivity = (TargetActivity) this.target;
                targetActivity.getClass();
                MultiModeHandler prefs = (MultiModeHandler) this.payload;
                // A deep link opens the landing page, sets the static flag tested by the hybrid
                // condition below and finishes; because the flag is set first, the hybrid block is
                // skipped and the page is not opened twice.
                if (prefs.getBooleanValue("isDeepLink")) {
                    LandingPageOpener.open(targetActivity.W, targetActivity.x);
                    TargetActivity.Z = true;
                    targetActivity.finish();
                }
                if (prefs.getBooleanValue("hybrid") && !TargetActivity.Z) {
                    // All three hybrid outcomes open the same page and finish the activity; the
                    // first and third also make the extra static call before opening.
                    if (TargetActivity.c(targetActivity.W) && ZootoBase.isAppRunning(targetActivity.W)) {
                        TargetActivity.a(targetActivity.W);
                        String url = targetActivity.x;
                        LandingPageOpener.open(targetActivity.W, url);
                        targetActivity.finish();
                    } else if (ZootoBase.isAppRunning(targetActivity.W)) {
                        LandingPageOpener.open(targetActivity.W, targetActivity.x);
                        targetActivity.finish();
                    } else {
                        TargetActivity.a(targetActivity.W);
                        String url = targetActivity.x;
                        LandingPageOpener.open(targetActivity.W, url);
                        targetActivity.finish();
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 blocks this thread until the executor terminates; Long.MAX_VALUE
                // nanoseconds is about 292 years, so in practice it waits until termination or an
                // interrupt, and must not run on the main thread.
                ExecutorService executorService = (ExecutorService) this.target;
                try {
                    if (executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)) {
                        AdMediation.onMediationFinished();
                    }
                } catch (Exception e) {
                    String message = e.toString();
                    ZootoBase.handleException((Context) this.payload, message, "AdMediation", "getMediationData");
                }
                return;
            }
            case 5: {
                Context context = (Context) this.payload;
                AdvertisingIdFetcher fetcher = (AdvertisingIdFetcher) this.target;
                fetcher.getClass();
                try {
                    // getPackageInfo throws when the package is not installed, which skips binding
                    // entirely and posts the error through the outer catch.
                    context.getPackageManager().getPackageInfo("com.android.vending", 0);
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    AdIdServiceConnection connection = new AdIdServiceConnection();
                    try {
                        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is
                        // not already running.
                        if (context.bindService(intent, connection, 1)) {
                            IBinder binder = connection.awaitBinder();
                            // A binder still null after the wait becomes an exception so that the
                            // inner catch posts it as an error.
                            if (binder == null) {
                                throw new IllegalStateException("Service is not connected");
                            }
                            // transaction 1 returns the advertising ID
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            String adId;
                            try {
                                // The interface token must come before any arguments, because the
                                // receiving side checks it before reading the request.
                                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                                binder.transact(1, data, reply, 0);
                                // readException rethrows any exception the service wrote into the
                                // reply, and the inner catch then posts it as an error.
                                reply.readException();
                                adId = reply.readString();
                            } finally {
                                // Both parcels go back to the pool in this finally, even when
                                // transact or readException throws.
                                reply.recycle();
                                data.recycle();
                            }
                            // A null or empty ID is posted as an error instead of a result, and
                            // the second transaction is then skipped.
                            if (TextUtils.isEmpty(adId)) {
                                Exception error = new Exception("Advertising ID extraction Error: ID Not available");
                                ((Handler) fetcher.handler).post(new AdIdErrorTask(fetcher, error));
                            } else {
                                // transaction 2 reads the limit-ad-tracking flag, whose value is not used
                                Parcel flagData = Parcel.obtain();
                                Parcel flagReply = Parcel.obtain();
                                try {
                                    flagData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                                    flagData.writeInt(1);
                                    binder.transact(2, flagData, flagReply, 0);
                                    flagReply.readException();
                                    flagReply.readInt();
                                } finally {
                                    flagReply.recycle();
                                    flagData.recycle();
                                }
                                // Success goes back as a kind 6 job on the fetcher's handler, so
                                // the callback code runs on that handler's thread.
                                AdvertisingInfo info = new AdvertisingInfo(adId, false);
                                ((Handler) fetcher.handler).post(new TaskRunnable(fetcher, 6, info));
                            }
                        }
                    } catch (Exception e) {
                        ((Handler) fetcher.handler).post(new AdIdErrorTask(fetcher, e));
                    } finally {
                        // Runs after the bound attempt whether it succeeded, returned early or
                        // threw.
                        context.unbindService(connection);
                    }
                } catch (Exception e) {
                    ((Handler) fetcher.handler).post(new AdIdErrorTask(fetcher, e));
                }
                return;
            }
            case 6: {
                // With no callback set on the fetcher, the result is dropped.
                AppHost appHost = (AppHost) ((AdvertisingIdFetcher) this.target).callback;
                if (appHost != null) {
                    AdvertisingInfo info = (AdvertisingInfo) this.payload;
                    MultiModeHandler prefs = (MultiModeHandler) appHost.value;
                    // Stores the ID under the "add" key, then posts a PendingTask of kind 3 to the
                    // main handler.
                    prefs.setStringData("add", info.id);
                    prefs.getPrefString("encryptedPid");
                    LandingPageOpener.mainHandler.post(new PendingTask(3));
                }
                return;
            }
            case 7: {
                O1_2 holder = (O1_2) this.target;
                holder.getClass();
                int sdkLevel = Util.SDK_INT;
                PlayerCore player = ((PlayerComponentListener) holder.I).player;
                // The size is stored on the player before the event is sent, so listeners that
                // read the player while handling the event see the new value.
                VideoSize dimensions = player.videoDimensions = (VideoSize) this.payload;
                DimensionsEvent event = new DimensionsEvent(dimensions);
                player.listeners.sendEvent(25, event);
                return;
            }
            case 8: {
                O1_2 holder = (O1_2) this.target;
                DecoderCounters counters = (DecoderCounters) this.payload;
                holder.getClass();
                // empty block only synchronizes with writers of the counters
                synchronized (counters) {}
                PlayerComponentListener listener = (PlayerComponentListener) holder.I;
                int sdkLevel = Util.SDK_INT;
                AnalyticsDispatcher dispatcher = listener.player.analytics;
                // Builds the event time for the period the player is reading, then sends the
                // counters to analytics listeners wrapped in an AnalyticsEventTask of kind 24.
                AnalyticsListener.EventTime snapshot = dispatcher.eventTimeFor(dispatcher.queueTracker.readingPeriod);
                dispatcher.sendEvent(snapshot, 1020, new AnalyticsEventTask(snapshot, counters, 24));
                return;
            }
            case 9: {
                SurfaceHolderBridge bridge = (SurfaceHolderBridge) this.target;
                // Switches every listener's player to a surface for the new texture before
                // releasing the old texture and surface, so no player is pointed at an already
                // released surface.
                SurfaceTexture oldTexture = bridge.surfaceTexture;
                Surface oldSurface = bridge.surface;
                SurfaceTexture newTexture = (SurfaceTexture) this.payload;
                Surface newSurface = new Surface(newTexture);
                bridge.surfaceTexture = newTexture;
                bridge.surface = newSurface;
                for (PlayerComponentListener listener : (CopyOnWriteArrayList<PlayerComponentListener>) bridge.listeners) {
                    listener.player.setSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 10: {
                // The two getClass calls act as null checks, throwing NullPointerException on a
                // null queue or token before anything is changed.
                MutationQueueStore queueStore = ((LocalStoreCore) this.target).mutationQueue;
                com.google.protobuf.ByteString streamToken = (com.google.protobuf.ByteString) this.payload;
                queueStore.getClass();
                streamToken.getClass();
                queueStore.lastStreamToken = streamToken;
                // The token is assigned first so that persistMetadata writes the new value.
                queueStore.persistMetadata();
                return;
            }
            case 11: {
                LocalStoreCore store = (LocalStoreCore) this.target;
                // For each view change: added keys become references in both sets, then the
                // persistence reference delegate is told about every removed key, then the removed
                // references are deleted from both sets.
                for (LocalViewChanges changes : (ArrayList<LocalViewChanges>) this.payload) {
                    int targetId = changes.targetId;
                    SortedKeySet added = changes.added;
                    ReferenceRegistry references = store.references;
                    references.getClass();
                    Iterator addedIterator = added.iterator();
                    while (true) {
                        IteratorWrapper wrapper = (IteratorWrapper) addedIterator;
                        if (!((Iterator) wrapper.inner).hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) wrapper.next();
                        KeyReference reference = new KeyReference(key, targetId);
                        // insert returns a new set that replaces the field; both sets get the same
                        // reference so they stay in step.
                        references.byKey = ((SortedKeySet) references.byKey).insert(reference);
                        references.byTarget = ((SortedKeySet) references.byTarget).insert(reference);
                    }
                    SortedKeySet removed = changes.removed;
                    Iterator removedIterator = removed.iterator();
                    while (true) {
                        IteratorWrapper wrapper = (IteratorWrapper) removedIterator;
                        if (!((Iterator) wrapper.inner).hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) wrapper.next();
                        store.persistence.referenceDelegate().removeReference(key);
                    }
                    // A second pass over the same removed set drops the references, after all the
                    // delegate calls above have run.
                    Iterator unlinkIterator = removed.iterator();
                    while (true) {
                        IteratorWrapper wrapper = (IteratorWrapper) unlinkIterator;
                        if (!((Iterator) wrapper.inner).hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) wrapper.next();
                        KeyReference reference = new KeyReference(key, targetId);
                        references.byKey = ((SortedKeySet) references.byKey).remove(reference);
                        references.byTarget = ((SortedKeySet) references.byTarget).remove(reference);
                    }
                    // Only changes not served from cache update the target record: the record is
                    // copied with its current snapshot version in both version slots and stored,
                    // and written to the target cache only when shouldPersist allows. An unknown
                    // target id fails the hard assertion.
                    if (!changes.fromCache) {
                        SparseArray records = store.targetRecords;
                        TargetRecord record = (TargetRecord) records.get(targetId);
                        Checks.hardAssert(record != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        VersionStamp version = record.snapshotVersion;
                        long sequenceNumber = record.sequenceNumber;
                        TargetPurpose purpose = record.purpose;
                        QueryTarget queryTarget = record.target;
                        int recordTargetId = record.targetId;
                        com.google.protobuf.ByteString resumeToken = record.resumeToken;
                        Integer expectedCount = record.expectedCount;
                        TargetRecord updated = new TargetRecord(queryTarget, recordTargetId, sequenceNumber, purpose, version, version, resumeToken, expectedCount);
                        records.put(targetId, updated);
                        if (LocalStoreCore.shouldPersist(record, updated, null)) {
                            store.targetCache.updateTargetRecord(updated);
                        }
                    }
                }
                return;
            }
            case 12: {
                String message = ((Exception) this.payload).getMessage();
                // Shows the exception message as a short toast; 0 is Toast.LENGTH_SHORT.
                Toast.makeText((ActivityMisaVex) this.target, message, 0).show();
                return;
            }
            case 13: {
                Bitmap bitmap = (Bitmap) this.target;
                // Kind 13 saves the bitmap as a PNG in a folder under the public Downloads
                // directory, named by the current time in milliseconds; a time of 1000 gives
                // 1000.png.
                File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File folder = new File(downloadsDir, "DaldeLinLakeLight/DPCreator");
                // The mkdirs result is not checked here; the isDirectory test below decides, and a
                // folder that still does not exist posts FramePreviewSaver kind 2 instead.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                boolean isDirectory = folder.isDirectory();
                ActivityMisaVex activityMisaVex = (ActivityMisaVex) this.payload;
                if (isDirectory) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String path = folder + "/" + currentTimeMillis + ".png";
                    File parentFile = new File(path).getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(path);
                        try {
                            // The quality value 100 has no effect for PNG, which is lossless; the
                            // stream is closed in the finally even if compress or flush throws.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                        // A write failure posts FramePreviewSaver kind 1 and returns before the
                        // share screen is opened.
                        new Handler(Looper.getMainLooper()).post(new FramePreviewSaver(activityMisaVex, 1));
                        e.printStackTrace();
                        return;
                    }
                    File savedFile = new File(path);
                    // constructed only for its side effects
                    new MediaScanClient(activityMisaVex, savedFile);
                    // The share step runs as kind 14 on the main looper, because it dismisses a
                    // dialog and starts an activity.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(activityMisaVex, 14, path));
                } else {
                    new Handler(Looper.getMainLooper()).post(new FramePreviewSaver(activityMisaVex, 2));
                }
                return;
            }
            case 14: {
                // Kind 14 dismisses the loading dialog if there is one, then opens ActivityDpShare
                // with the saved path as the intent data.
                ActivityMisaVex activityMisaVex = (ActivityMisaVex) this.target;
                Dialog dialog = activityMisaVex.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent().setClass(activityMisaVex, ActivityDpShare.class);
                KotlinIntrinsics.checkNotNullValue(intent, "setClass(...)");
                intent.setData(Uri.parse((String) this.payload));
                activityMisaVex.startActivity(intent);
                return;
            }
            case 15: {
                StreamObserverBridge observer = (StreamObserverBridge) this.target;
                HashMap<String, String> headerMap = new HashMap<>();
                HeaderSet headers = (HeaderSet) this.payload;
                Set names;
                // Header names are collected once into a set; only names whose lower-cased form is
                // on the logged list are copied with their values, and nothing is logged when none
                // match.
                if (headers.size == 0) {
                    names = Collections.emptySet();
                } else {
                    int size = headers.size;
                    HashSet nameSet = new HashSet<>(size);
                    for (int index = 0; index < headers.size; index++) {
                        byte[] nameBytes = headers.nameAt(index);
                        // The hibyte constructor turns each byte into one char with a zero high
                        // byte, so names are read as Latin-1 without a charset lookup.
                        nameSet.add(new String(nameBytes, 0));
                    }
                    names = Collections.unmodifiableSet(nameSet);
                }
                for (String name : (Set<String>) names) {
                    // Locale.ENGLISH keeps the lower-casing independent of the device locale;
                    // under a Turkish locale, for example, "ID" would otherwise become a dotless-i
                    // form and miss the list.
                    if (HeaderWhitelist.LOGGED_HEADERS.contains(name.toLowerCase(Locale.ENGLISH))) {
                        HeaderMarshaller marshaller = HeaderSet.ASCII_MARSHALLER;
                        BitSet allowedChars = HeaderChars.allowedChars;
                        headerMap.put(name, (String) headers.get(new HeaderKey(name, marshaller)));
                    }
                }
                if (!headerMap.isEmpty()) {
                    Object[] args = new Object[2];
                    StreamBase stream = (StreamBase) observer.stream;
                    String simpleName = stream.getClass().getSimpleName();
                    args[0] = System.identityHashCode(stream);
                    args[1] = headerMap;
                    // The identity hash is formatted in hex, so log lines from the same stream
                    // instance can be matched.
                    StoreLog.log(1, simpleName, "(%x) Stream received headers: %s", args);
                }
                return;
            }
            case 16: {
                StreamObserverBridge observer = (StreamObserverBridge) this.target;
                CallStatus status = (CallStatus) this.payload;
                // A normal close is logged at level 1 and any other status at level 2. The stream
                // must already be started, and it is then closed in the Error state with the
                // status, whatever that status is.
                boolean isOk = status.isOk();
                StreamBase stream = (StreamBase) observer.stream;
                if (isOk) {
                    StoreLog.log(1, stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    StoreLog.log(2, stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(stream), status);
                }
                Checks.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(StreamState.Error, status);
                return;
            }
            // Kind 17 unregisters the network callback from the connectivity manager; kind 18
            // below unregisters the broadcast receiver from the context.
            case 17:
                ((ConnectivityManager) ((ConnectivityMonitor) this.target).connectivityManager).unregisterNetworkCallback((ReachabilityCallback) this.payload);
                return;
            case 18:
                ((Context) ((ConnectivityMonitor) this.target).context).unregisterReceiver((ReachabilityReceiver) this.payload);
                return;
            case 19: {
                StreamCoordinator coordinator = (StreamCoordinator) this.target;
                coordinator.getClass();
                Reachability reachable = Reachability.REACHABLE;
                Reachability reachability = (Reachability) this.payload;
                boolean equals = reachability.equals(reachable);
                ConnectivityStateTracker tracker = (ConnectivityStateTracker) coordinator.onlineTracker;
                // Restarts only while the network is enabled, and not when the change is already
                // reflected in the tracker: reachable while its state matches ordinal 2, or
                // unreachable while it matches ordinal 3.
                if ((!equals || !EnumOrdinals.matches(tracker.state, 2)) && (!reachability.equals(Reachability.UNREACHABLE) || !EnumOrdinals.matches(tracker.state, 3)) && coordinator.networkEnabled) {
                    StoreLog.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    // Clears networkEnabled and stops the network, sets tracker state 1, calls
                    // inhibitBackoff on both the write and listen channels, then starts the
                    // network again.
                    coordinator.networkEnabled = false;
                    coordinator.stopNetwork();
                    tracker.updateState(1);
                    ((WriteChannel) coordinator.writeChannel).inhibitBackoff();
                    ((ListenChannel) coordinator.listenChannel).inhibitBackoff();
                    coordinator.startNetwork();
                }
                return;
            }
            case 20: {
                CompletionSource completionSource = (CompletionSource) this.target;
                Callable callable = (Callable) this.payload;
                try {
                    // Completes the source with the callable's result; on failure it records the
                    // exception on the source and also rethrows it wrapped, so the thread running
                    // this job sees it as well.
                    completionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            case 21: {
                SerialTask serialTask = (SerialTask) this.target;
                serialTask.getClass();
                ((Runnable) this.payload).run();
                // The permit is returned only after the runnable returns normally; if the runnable
                // throws, release is not reached.
                serialTask.permits.release();
                return;
            }
            case 22: {
                DelayedTask delayedTask = (DelayedTask) this.target;
                delayedTask.getClass();
                // The time is stamped in epoch milliseconds before the task runs, so it marks the
                // start of the run, not its end.
                delayedTask.lastRunTime = new Date().getTime();
                ((RemoteTask) this.payload).run();
                return;
            }
            case 23: {
                // Kind 23 runs the payload and then releases the runner's semaphore; an exception
                // from the runnable leaves the semaphore unreleased.
                GuardedRunner guardedRunner = (GuardedRunner) this.target;
                guardedRunner.getClass();
                ((Runnable) this.payload).run();
                ((Semaphore) guardedRunner.semaphore).release();
                return;
            }
            case 24: {
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                ArrayList entries = browserFragment.pendingEntries;
                // Under the list's lock, appends the image URLs and rebuilds the list through a
                // LinkedHashSet, dropping duplicates while keeping first-seen order; [a, b] plus
                // [b, c] becomes [a, b, c].
                synchronized (entries) {
                entries.addAll(((ImageDownloadData) this.payload).imageUrls);
                try {
                    LinkedHashSet uniqueEntries = new LinkedHashSet<>(entries);
                    entries.clear();
                    entries.addAll(uniqueEntries);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
                // The refresh is posted to the main looper after the lock is released.
                new Handler(Looper.getMainLooper()).post(new BrowserUpdateTask(browserFragment, 1));
                return;
            }
            case 25: {
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                Context context = browserFragment.requireContext();
                // requireContext throws if the fragment is not attached, so this kind must run
                // while the fragment is attached.
                com.bumptech.glide.Glide.with(context).load(browserFragment.thumbnailPath).into(((GridScreenBindingBase) this.payload).coverImage);
                return;
            }
            case 26: {
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                // Leaves the list holding only the payload, then posts BrowserUpdateTask kind 2 or
                // 3 depending on whether the page URL contains a fixed substring.
                ArrayList bookmarkList = browserFragment.bookmarkList;
                bookmarkList.clear();
                VideoDownloadData videoDownloadData = (VideoDownloadData) this.payload;
                bookmarkList.add(videoDownloadData);
                if (videoDownloadData.webUrl.contains("xnxx")) {
                    bookmarkList.clear();
                    bookmarkList.add(videoDownloadData);
                    new Handler(Looper.getMainLooper()).post(new BrowserUpdateTask(browserFragment, 2));
                } else {
                    bookmarkList.clear();
                    bookmarkList.add(videoDownloadData);
                    new Handler(Looper.getMainLooper()).post(new BrowserUpdateTask(browserFragment, 3));
                }
                return;
            }
            case 27: {
                // Kind 27 sets the card's title to the fragment's time label; it touches a view,
                // so it must run on the main thread.
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                browserFragment.getClass();
                ((CardItemBinding) this.payload).titleText.setText(browserFragment.timeLabel);
                return;
            }
            case 28: {
                BrowserFragment browserFragment = ((BrowserWebViewClient) this.target).browser;
                Tab tab = browserFragment.secondaryViewModel.findTab(browserFragment.tabId);
                // The tab is looked up before the id check, so the lookup also runs for ids of 0
                // or less; only a positive id with a found tab gets the new URL and is saved back.
                if (browserFragment.tabId > 0L && tab != null) {
                    tab.setUrl((String) this.payload);
                    browserFragment.secondaryViewModel.updateTab(tab);
                }
                return;
            }
            default: {
                // Removes the page URL from the keyed cache when it is non-empty. When any image
                // URLs were found and the fragment exists, it merges them as kind 24 on a new
                // single-thread executor; a null fragment skips the merge.
                ImageDownloadJsInterface imageDownloadJsInterface = (ImageDownloadJsInterface) this.target;
                ImageDownloadData imageDownloadData = (ImageDownloadData) this.payload;
                if (!TextUtils.isEmpty(imageDownloadData.webUrl)) {
                    KeyedCache.removeKey(imageDownloadData.webUrl);
                }
                if (!imageDownloadData.imageUrls.isEmpty()) {
                    BrowserFragment browserFragment = imageDownloadJsInterface.browser.selfFragment;
                    if (browserFragment != null) {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new TaskRunnable(browserFragment, 24, imageDownloadData));
                        executor.shutdown();
                    }
                }
                return;
            }
        }
    }
}
