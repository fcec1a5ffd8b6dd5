/*
 * Packs many unrelated one-shot jobs into one Runnable type: the constructor stores an int kind
 * and two untyped objects, and run casts target and payload to the types that kind expects. The
 * cases cover WorkManager futures, one-time and deferred providers, thread setup, media player
 * state updates and messages, audio and artwork callbacks, event uploads, Room tab loading,
 * clipboard URL checks, billing prices, date field errors, Tasks API completion, trace logging and
 * a remote file size lookup. Several cases hand results back through Handlers on the main looper
 * or runOnUiThread, and kind 21 refuses to run on the main thread.
 */
package app.work;

import intents.IntentHandler;


import playerutil.IntValueSource;
import playerutil.ValueConsumer;

import player.ConcatTimeline;
import player.ListenerEvent;
import player.PlaybackState;
import player.PlayerCore;
import player.PlayerListener;
import player.SourceSnapshot;
import player.StateUpdate;

import source.SourceLoader;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.Tab;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;
import android.app.job.JobService;
import android.graphics.drawable.BitmapDrawable;

import com.google.common.util.concurrent.ListenableFuture;

import constraints.ConstraintTrackingState;

import datepicker.DateFormatWatcher;

import app.adapter.QualityViewHolder;
import app.appopen.FormatUtils;
import app.click.PremiumRunnable;
import app.task.DispatchTask;

import analytics.AnalyticsDispatcher;
import audio.AudioEventRunnable;
import audio.AudioOutputRenderer;
import audiohooks.SinkCallback;
import callbacks.IntCallback;
import channels.PendingDelivery;
import completion.FutureHolder;
import components.DeferredSet;
import components.OnceProvider;
import concurrent.ResolvableResult;
import delivery.TransportHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import load.LoadInfo;
import prefs.FlagStore;
import priority.DeliveryPriority;
import ranges.IntPair;
import ranges.RangeHandler;
import receivers.ListReceiver;
import reports.ReportSender;
import shared.RendererEvents;
import threads.PriorityTask;
import threads.TaskFuture;
import transport.DeliveryContext;
import transport.DeliveryRuntime;


import ads.request.TabDaoImpl;


import app.viewmodel.BrowserViewModel;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

// Runs one of several small tasks, chosen by kind, on a target and a payload.
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; values 0 to 28 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver whose type depends on kind, for example a ForegroundWorkRunnable for kind 0 or a
     * Callable for kinds 4 and 27; a type that doesn't fit kind throws ClassCastException only
     * when run casts it.
     */
    public final Object target;
    /**
     * Argument for the chosen kind; like target it is cast only in run, so the pairing with kind
     * is checked at run time, not at construction.
     */
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles kind 13: takes the listener behind the RendererEvents target and sends one analytics
     * event stamped with the event time of the period the dispatcher's queue tracker reports as
     * playing.
     */
    private final void notifyPlaybackEvent() {
        RendererEvents events = (RendererEvents)this.target;
        DecoderCounters stats = (DecoderCounters)this.payload;
        synchronized(stats) {
        }
        PlayerListener listener = (PlayerListener)events.listener;
        int sdkVersion = Util.SDK_INT;
        AnalyticsDispatcher dispatcher = listener.player.analytics;
        dispatcher.sendEvent(dispatcher.eventTimeFor((MediaSource.MediaPeriodId)dispatcher.queueTracker.playingPeriod), 1013, new ListenerEvent(29));
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // These locals are shared by the cases: value carries the tab list in kind 21 and the text
        // clip in kind 22, and discontinuity starts true so kind 11 only has to clear it.
        ClipData clipData = null;
        Object value = null;
        boolean discontinuity = true;
        switch(this.kind) {
            case 0: {
                // Kind 0 is queued by ForegroundWorkRunnable; if that runnable's foregroundFuture
                // was cancelled in the meantime, the result future is cancelled too and the worker
                // is never asked for foreground info.
                ForegroundWorkRunnable foregroundRunnable = (ForegroundWorkRunnable)this.target;
                SettableFuture result = (SettableFuture)this.payload;
                if(!foregroundRunnable.foregroundFuture.isCancelled()) {
                    // setFuture makes result complete with whatever the worker's own future
                    // yields, including its failure or cancellation.
                    result.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                }
                else {
                    result.cancel(true);
                }
                return;
            }
            case 1: {
                OnceProvider onceProvider = (OnceProvider)this.target;
                ValueProvider valueProvider = (ValueProvider)this.payload;
                // The check runs before the lock is taken; any delegate other than EMPTY means a
                // provider was already installed, so a second call fails here.
                if(onceProvider.delegate != OnceProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // Handler and delegate are swapped under the monitor, and the handler is then
                // called outside it, so handle never runs while this lock is held.
                synchronized(onceProvider) {
                    handler = onceProvider.handler;
                    onceProvider.handler = null;
                    onceProvider.delegate = valueProvider;
                }
                handler.handle(valueProvider);
                return;
            }
            case 2: {
                DeferredSet deferredSet = (DeferredSet)this.target;
                ValueProvider valueProvider = (ValueProvider)this.payload;
                // The null test on actual and the add share one monitor: before actual exists,
                // providers wait unresolved in pending; after that, each provider's get is called
                // at once and its value added.
                synchronized(deferredSet) {
                    if(deferredSet.actual == null) {
                        deferredSet.pending.add(valueProvider);
                    }
                    else {
                        deferredSet.actual.add(valueProvider.get());
                    }
                }
                return;
            }
            case 3: {
                PriorityTask priorityTask = (PriorityTask)this.target;
                // Priority and StrictMode policy are applied to the thread running this task
                // before the payload runs, so the payload runs under both; a null policy leaves
                // the thread's current policy unchanged.
                android.os.Process.setThreadPriority(priorityTask.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
                if(threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable)this.payload).run();
                return;
            }
            case 4: {
                Callable callable = (Callable)this.target;
                ResolvableResult result = (TaskFuture)((FutureHolder)this.payload).future;
                try {
                    // The callable's return value, null included, resolves the future, and any
                    // Exception becomes its failure instead of leaving run; an Error still
                    // escapes.
                    result.set(callable.call());
                }
                catch(Exception exception) {
                    result.setException(exception);
                }
                return;
            }
            case 5: {
                ConstraintTrackingState constraintTrackingWorker = (ConstraintTrackingState)this.target;
                ListenableFuture innerFuture = (ListenableFuture)this.payload;
                // Both branches run under the state's lock, so reading the constraint flag and
                // completing the future form one step against other code holding that lock.
                synchronized(constraintTrackingWorker.lock) {
                    // With constraints unmet the outer future completes with Result.retry and the
                    // inner future is not attached; otherwise the outer future mirrors the inner
                    // one.
                    if(constraintTrackingWorker.areConstraintsUnmet) {
                        SettableFuture future = constraintTrackingWorker.future;
                        String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
                        future.set(ListenableWorker.Result.retry());
                    }
                    else {
                        constraintTrackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 6: {
                RangeHandler rangeHandler = (RangeHandler)this.target;
                IntPair pair = (IntPair)this.payload;
                rangeHandler.onRange(pair.first, pair.second);
                return;
            }
            case 7: {
                ((JobService)this.target).jobFinished(((JobParameters)this.payload), false);
                return;
            }
            case 8: {
                ((FlagStore)this.target).setFlag(((String)this.payload), Boolean.FALSE);
                return;
            }
            case 9: {
                int intValue = ((IntValueSource)this.target).getValue();
                ((IntCallback)this.payload).onValue(intValue);
                return;
            }
            case 10: {
                PendingDelivery delivery = (PendingDelivery)this.target;
                ((ListReceiver)delivery.receiver).deliver(((String)delivery.key), ((List)this.payload));
                return;
            }
            case 11: {
                PlayerCore player = (PlayerCore)this.target;
                StateUpdate update = (StateUpdate)this.payload;
                // Acks add up across updates: with pendingAcks at 3, an update carrying 2 leaves 1
                // and nothing is applied; the next update carrying 1 brings it to 0 and applies
                // that update's state.
                int remainingAcks = player.pendingAcks -= update.acks;
                // A discontinuity flagged by an update that is not yet applied is kept until the
                // count reaches zero; a later flagged update overwrites only the reason.
                if(update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if(remainingAcks == 0) {
                    Timeline tabClickListener = ((PlaybackState)update.state).timeline;
                    // Moving from a non-empty current timeline to an empty new one resets the
                    // masking window index to -1 and the masking position to 0.
                    if(!player.state.timeline.isEmpty() && tabClickListener.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if(!tabClickListener.isEmpty()) {
                        // A non-empty new timeline must be a ConcatTimeline with one child per
                        // source snapshot; checkState throws IllegalStateException when the counts
                        // differ, and otherwise each snapshot takes the child at its own index.
                        List list = Arrays.asList((((ConcatTimeline)tabClickListener).timelines));
                        Assertions.checkState(list.size() == player.sourceSnapshots.size());
                        for(int i = 0; i < list.size(); i++) {
                            ((SourceSnapshot)player.sourceSnapshots.get(i)).timeline = (Timeline)list.get(i);
                        }
                    }
                    long positionUs;
                    if(player.pendingDiscontinuity) {
                        // When the period is the same and the discontinuity starts at the current
                        // position, playback did not actually jump, so discontinuity is cleared.
                        if(((PlaybackState)update.state).periodId.equals(player.state.periodId) && ((PlaybackState)update.state).discontinuityStartUs == player.state.positionUs) {
                            discontinuity = false;
                        }
                        if(discontinuity) {
                            if(!tabClickListener.isEmpty() && !((PlaybackState)update.state).periodId.isAd()) {
                                PlaybackState newState = (PlaybackState)update.state;
                                MediaSource.MediaPeriodId periodId = newState.periodId;
                                long startUs = newState.discontinuityStartUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.period;
                                tabClickListener.getPeriodByUid(periodUid, period);
                                // The start is shifted by where the period begins in its window: a
                                // start of 2,000,000 µs in a period beginning 500,000 µs into the
                                // window gives 2,500,000.
                                positionUs = startUs + period.positionInWindowUs;
                            }
                            else {
                                // Ad periods and empty timelines use the raw start position
                                // without that shift.
                                positionUs = ((PlaybackState)update.state).discontinuityStartUs;
                            }
                        }
                        else {
                            // -9223372036854775807 is Long.MIN_VALUE + 1, the value media3 uses as
                            // C.TIME_UNSET; it is passed whenever no discontinuity position
                            // applies.
                            positionUs = -9223372036854775807L;
                        }
                    }
                    else {
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // The pending flag is cleared before applyState so the next batch of acks
                    // starts without a discontinuity; the stored reason is left as it is.
                    player.pendingDiscontinuity = false;
                    player.applyState(((PlaybackState)update.state), 1, discontinuity, player.pendingDiscontinuityReason, positionUs, -1, false);
                }
                return;
            }
            case 12: {
                PlayerMessage message = (PlayerMessage)this.payload;
                try {
                    synchronized(message) {
                    }
                    try {
                        // The message is handled on the thread running this task, and the finally
                        // block marks it processed even when handleMessage throws.
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    }
                    finally {
                        message.markAsProcessed(true);
                    }
                    return;
                }
                catch(ExoPlaybackException failure) {
                    // An ExoPlaybackException is logged and rethrown unchecked, since run cannot throw
                    // checked exceptions.
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            }
            case 13: {
                notifyPlaybackEvent();
                return;
            }
            case 14: {
                AudioSink.AudioTrackConfig trackConfig = (AudioSink.AudioTrackConfig)this.payload;
                RendererEvents events = ((AudioOutputRenderer)((SinkCallback)this.target).renderer).eventDispatcher;
                Handler handler = (Handler)events.handler;
                // Without a handler the track-config event is dropped; otherwise
                // AudioEventRunnable kind 2 is posted to that handler's thread.
                if(handler != null) {
                    handler.post(new AudioEventRunnable(events, trackConfig, 2));
                }
                return;
            }
            case 15: {
                PlayerView playerView = (PlayerView)this.target;
                Bitmap bitmap = (Bitmap)this.payload;
                // Wrapping the bitmap with the view's resources gives the drawable the view's
                // display density.
                playerView.setDefaultArtwork(new BitmapDrawable(playerView.getResources(), bitmap));
                return;
            }
            case 16: {
                ReportSender reportSender = (ReportSender)this.target;
                try {
                    TransportHolder transportHolder = reportSender.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // The holder's delivery context is switched to HIGHEST priority and handed to
                    // the shared runtime's uploader.
                    DeliveryContext deliveryContext = ((DeliveryContext)transportHolder.context).withPriority(priority);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                }
                catch(Exception ignored) {
                }
                ((CountDownLatch)this.payload).countDown();
                return;
            }
            case 17: {
                ((ValueConsumer)this.target).accept(this.payload);
                return;
            }
            case 18: {
                SourceLoader sourceLoader = (SourceLoader)this.target;
                sourceLoader.onLoad(((LoadInfo)this.payload));
                return;
            }
            case 19: {
                Runnable runnable = (Runnable)this.payload;
                SequentialExecutor executor = (SequentialExecutor)this.target;
                try {
                    runnable.run();
                }
                finally {
                    // scheduleNext sits in finally, so the executor moves on to its next queued
                    // task even when this runnable throws.
                    executor.scheduleNext();
                }
                return;
            }
            case 20: {
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback)this.target;
                Typeface typeface = (Typeface)this.payload;
                typefaceCallback.onFontRetrieved(typeface);
                return;
            }
            case 21: {
                ActivityM activityM = (ActivityM)this.target;
                BrowserViewModel browserViewModel = activityM.tabViewModel;
                // With no view model the query is skipped and value stays null, so the main-thread
                // task below receives null instead of a list.
                if(browserViewModel != null) {
                    TabDaoImpl tabDao = browserViewModel.repository;
                    // Rows come newest first by id; the query has no bound arguments, hence the 0.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tabs ORDER BY id DESC", 0);
                    RoomDatabase database = (AppDatabase_Impl)tabDao.database;
                    // Room throws here on the main thread unless main-thread queries are allowed,
                    // so kind 21 has to be dispatched to a background thread.
                    database.assertNotMainThread();
                    Cursor cursor = database.query(statement);
                    ArrayList list;
                    try {
                        // Column indexes are resolved once before the loop, and
                        // getColumnIndexOrThrow throws IllegalArgumentException if the tabs result
                        // lacks one of them.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                        list = new ArrayList<>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            Tab tab = new Tab();
                            tab.setId(cursor.getLong(idIndex));
                            tab.setTitle(cursor.getString(titleIndex));
                            tab.setUrl(cursor.getString(urlIndex));
                            // The thumbnail column is a blob that Converters turns back into a
                            // Bitmap.
                            tab.setThumbnail(Converters.toBitmap(cursor.getBlob(thumbnailIndex)));
                            list.add(tab);
                        }
                    }
                    finally {
                        // Cursor and statement are released even when reading a row throws.
                        cursor.close();
                        statement.release();
                    }
                    value = list;
                }
                // The result is handed to the main looper as DispatchTask kind 10, together with
                // the FragmentTransaction payload.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(activityM, value, ((FragmentTransaction)this.payload), 10));
                return;
            }
            case 22: {
                ClipboardManager clipboardManager = (ClipboardManager)this.target;
                ActivityM activityM = (ActivityM)this.payload;
                int tabIndex = ActivityM.defaultTabIndex;
                try {
                    if(clipboardManager.hasPrimaryClip()) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if(primaryClip != null) {
                            ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
                            // Only a clip with a plain-text type is used; for any other clip value
                            // stays null and nothing further happens.
                            if(clipDescription != null && clipDescription.hasMimeType("text/plain")) {
                                clipData = primaryClip;
                                value = clipData;
                            }
                            if(value != null) {
                                // Only the first item is read; it is coerced to text with the
                                // activity as context and stored in lastUrl whether or not it
                                // passes the checks below.
                                activityM.lastUrl = clipData.getItemAt(0).coerceToText(activityM).toString();
                                // The text must be non-empty and match Android's web URL pattern.
                                if(activityM.lastUrl.length() > 0 && Patterns.WEB_URL.matcher(activityM.lastUrl).matches()) {
                                    String url = activityM.lastUrl;
                                    // Flag 2 is Pattern.CASE_INSENSITIVE; the dialog opens only
                                    // for URLs that contain neither of the two www domains in the
                                    // pattern.
                                    if(!Pattern.compile("www\\.(instagram|facebook)\\.com", 2).matcher(url).find()) {
                                        activityM.showCopyDialog(activityM.lastUrl, clipboardManager);
                                    }
                                }
                            }
                        }
                    }
                }
                catch(Exception exception) {
                    // Any Exception from reading the clipboard or showing the dialog is logged and
                    // dropped.
                    Log.e("DownloaderMainActivity", "onCreate: ", exception);
                }
                return;
            }
            case 23: {
                ArrayList productList = (ArrayList)this.payload;
                int plan = Activity_Premium.DEFAULT_STATE;
                Activity_Premium premiumActivity = (Activity_Premium)this.target;
                try {
                    // Expects at least two products: index 0 is the weekly plan and index 1 the
                    // monthly one. A missing entry throws and takes the failure path.
                    premiumActivity.monthlyPrice = ((ProductDetails)productList.get(1)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    premiumActivity.weeklyPrice = ((ProductDetails)productList.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    premiumActivity.weeklyPeriod = ((ProductDetails)productList.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                    premiumActivity.monthlyPeriod = ((ProductDetails)productList.get(1)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                    // PremiumRunnable kind 1 runs on the UI thread once all four fields are set;
                    // kind 2 runs instead when any lookup throws, possibly after some fields were
                    // already updated.
                    premiumActivity.runOnUiThread(new PremiumRunnable(premiumActivity, 1));
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                    premiumActivity.runOnUiThread(new PremiumRunnable(premiumActivity, 2));
                }
                return;
            }
            case 24: {
                int plan = Activity_Premium.DEFAULT_STATE;
                Activity_Premium premiumActivity = (Activity_Premium)this.target;
                ((Dialog)this.payload).dismiss();
                premiumActivity.startActivity(new Intent(premiumActivity, ActivityHome.class));
                premiumActivity.finish();
                return;
            }
            case 25: {
                Object[] formatArgs = new Object[1];
                DateFormatWatcher dateValidator = (DateFormatWatcher)this.target;
                TextInputLayout textInputLayout = dateValidator.textInputLayout;
                Context context = textInputLayout.getContext();
                String errorTitle = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format);
                String invalidText = String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use), ((String)this.payload).replace(' ', '\u00a0'));
                String exampleFormat = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example);
                // The example uses the current instant, read from a UTC calendar and formatted
                // with the watcher's own date format.
                Date date = new Date(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
                formatArgs[0] = dateValidator.dateFormat.format(date).replace(' ', '\u00a0');
                // The error text has three lines: the invalid-format title, the expected pattern,
                // then the example date.
                textInputLayout.setError(errorTitle + "\n" + invalidText + "\n" + String.format(exampleFormat, formatArgs));
                // The watcher is notified only after the error text is set on the layout.
                dateValidator.onInvalidDate();
                return;
            }
            case 26: {
                IntentHandler intentHandler = (IntentHandler)this.target;
                Intent intent = (Intent)this.payload;
                intentHandler.handle(intent);
                return;
            }
            case 27: {
                TaskCompletionSource completionSource = (TaskCompletionSource)this.payload;
                Callable messagingTask = (Callable)this.target;
                try {
                    // Works like kind 4 but for the Tasks API: the callable's result, or the
                    // Exception it throws, completes the TaskCompletionSource.
                    completionSource.setResult(messagingTask.call());
                }
                catch(Exception exception) {
                    completionSource.setException(exception);
                }
                return;
            }
            case 28: {
                AppStartTrace appStartTrace = (AppStartTrace)this.target;
                // The builder is built on the thread running this task and logged with
                // FOREGROUND_BACKGROUND as the process state.
                TraceMetric traceRecord = ((TraceMetric.Builder)this.payload).build();
                ApplicationProcessState processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                TransportManager.getInstance().log(traceRecord, processState);
                return;
            }
            default: {
                // Any kind not matched above lands here and expects a video item as target and a
                // quality view holder as payload.
                VideoDownloadData.VideoItem videoItem = (VideoDownloadData.VideoItem)this.target;
                QualityViewHolder qualityViewHolder = (QualityViewHolder)this.payload;
                URLConnection connection = null;
                try {
                    connection = new URL(videoItem.url).openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the length is unknown or too large for an
                    // int; when formatSize returns null, the label falls back to "0KB".
                    String size = FormatUtils.formatSize(connection.getContentLength()) != null
                            ? FormatUtils.formatSize(connection.getContentLength()) : "0KB";
                    // The size label reaches the holder through the adapter's TaskRunnable kind 0,
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new app.adapter.TaskRunnable(qualityViewHolder, 0, size));
                }
                catch(IOException ioException) {
                    // On IOException the stack trace is printed and nothing is posted, so the
                    // holder keeps its current label.
                    ioException.printStackTrace();
                }
                finally {
                    // Only HTTP connections are disconnected; a URL with another scheme leaves its
                    // connection as it is.
                    if(connection instanceof HttpURLConnection) {
                        ((HttpURLConnection)connection).disconnect();
                    }
                }
                return;
            }
        }
    }
}
