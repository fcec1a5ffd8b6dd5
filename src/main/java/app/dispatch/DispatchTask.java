/*
 * Runs one of many small deferred actions, picked by an integer code fixed at construction, with
 * an untyped payload cast to the type that code expects. run() switches on taskId. Most cases make
 * one call on the payload. A few carry real logic: delegating a background worker after checking
 * constraints (3), snapshotting and saving a marked cache (5), recreating an activity with a
 * reflective path on API 26/27 (13), dispatching lifecycle pause and stop (14), and writing a
 * queue as one delimited string (24). Code 28 builds and posts a custom notification through
 * showCustomNotification, and code 12 counts down a latch through decrementLatch. Any code outside
 * 0 to 28, including the 29 set by the AppEvent constructor, falls to the default branch.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RemoteViews;

import androidx.media3.ui.PlayerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.common.threading.Waiter;
import com.onesignal.core.internal.application.impl.ApplicationService;
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import ads.request.WaitingRequestManager;
import daldelin.videosaver.storysaver.R;
import app.accessibility.AccessibilityHelper;
import app.cache.CacheEntry;
import app.cache.CacheStore;
import app.cache.ResultCache;
import app.compat.ActivityCallbacks;
import app.compat.NotifBuilder;
import app.compat.RecreateHelper;
import app.constraints.ConstraintTracker;
import app.cursor.CursorColumns;
import app.db.Job;
import app.db.WorkDao;
import app.db.WorkSpec;
import app.events.Event;
import app.events.EventBus;
import app.future.Cancelled;
import app.future.ListenableResult;
import app.future.ResultFuture;
import app.handler.CompositeHandler;
import app.handler.RefreshTask;
import app.latch.Latch;
import app.log.LogTags;
import app.manager.WorkManagerImpl;
import app.news.AppEvent;
import app.news.AppState;
import app.news.NotificationData;
import app.news.NotificationHelper;
import app.player.PlayerState;
import app.player.Ticker;
import app.prefs.DelimitedStore;
import app.queue.TaskQueue;
import app.reflect.KotlinIntrinsics;
import app.result.Delegate;
import app.result.FailureResult;
import app.result.Logger;
import app.result.RetryResult;
import app.state.RequestState;
import app.store.StoreClient;
import app.tasks.ActionTask;
import app.tasks.DeferredTask;
import androidx.core.content.ContextCompat;
import app.ui.menu.MenuPresenter;
import app.ui.menu.MenuView;
import app.util.IoUtil;
import app.work.TaskRunnable;
import app.click.MultiModeHandler;

/**
 * Holds only the code and the payload, so each run reads the payload again. If the payload's
 * runtime type does not match the cast in the case for taskId, run throws ClassCastException on
 * the thread that executes it.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch case in run. Values 0 to 28 have their own case, and every other value
     * goes to default, which expects an AppEvent payload.
     */
    public final int taskId;
    /**
     * Its type depends on taskId, for example a Latch for 12, a NotificationData for 28 and an
     * AppEvent for default or 29.
     */
    public final Object payload;
    public DispatchTask(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    /**
     * The Exception argument is ignored. This constructor always stores code 29, which has no case
     * of its own, so run takes the default branch with the AppEvent as payload.
     */
    public DispatchTask(AppEvent appEvent, Exception input) {
        this.taskId = 29;
        this.payload =  appEvent;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Cancels the job only when its RequestState is neither done nor cancelled, so a
                // finished job is never cancelled twice. current is cleared even when job is null.
                ReleaseTask releaseTask = (ReleaseTask) payload;
                Job job = releaseTask.job;
                if (job != null && !((RequestState) job.state).done
                        && !((RequestState) job.state).cancelled) {
                    job.cancel();
                }
                releaseTask.current = null;
                return;
            case 1:
                ((FlushTask) payload).flush();
                return;
            case 2:
                ((ScopeOwner) payload).host.dispatcher.post(
                        new EmitTask(11, ((ScopeOwner) payload).host));
                return;
            case 3:
                // Decides whether the worker may run its delegate. Every early exit completes the
                // future J exactly once: failure for a missing class name, a missing delegate or a
                // missing work spec, and retry for unmet constraints. On the success path J is
                // left for the listener attached to startWork.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) payload;
                KotlinIntrinsics.checkNotNullParameter(worker, "this$0");
                // A future that already holds Cancelled stops the case before any delegate is
                // created or any database read is made.
                if (worker.J.value instanceof Cancelled) {
                    return;
                }
                String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger logger = Logger.get();
                KotlinIntrinsics.checkNotNullExpressionValue(logger, "get()");
                // Both a null and an empty class name count as "no delegate". This case logs at
                // error level, while a factory that returns null is logged only at debug level.
                if (className == null || className.length() == 0) {
                    logger.error(LogTags.TAG, "No worker to delegate to.");
                    ResultFuture future = worker.J;
                    KotlinIntrinsics.checkNotNullExpressionValue(future, "future");
                    future.complete(new FailureResult());
                    return;
                }
                // The delegate is stored in K before the null check, so the try block below reads
                // it back from the field rather than from the local.
                Delegate Delegate = worker.getWorkerFactory().a(
                        worker.getApplicationContext(), className, worker.x);
                worker.K = Delegate;
                if (Delegate == null) {
                    logger.debug(LogTags.TAG, "No worker to delegate to.");
                    ResultFuture future2 = worker.J;
                    KotlinIntrinsics.checkNotNullExpressionValue(future2, "future");
                    future2.complete(new FailureResult());
                    return;
                }
                WorkManagerImpl _workManagerImpl = WorkManagerImpl.getInstance(worker.getApplicationContext());
                WorkDao workSpecDao = _workManagerImpl.database.workSpecDao();
                String workId = worker.getId().toString();
                KotlinIntrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                // The spec is looked up by the worker's id string. With no stored row there are no
                // constraints to check, so the work fails instead of running unchecked.
                WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
                if (workSpec == null) {
                    ResultFuture future3 = worker.J;
                    KotlinIntrinsics.checkNotNullExpressionValue(future3, "future");
                    future3.complete(new FailureResult());
                    return;
                }
                WaitingRequestManager trackers = _workManagerImpl.trackers;
                KotlinIntrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                ConstraintTracker workConstraintsTracker =
                        new ConstraintTracker(trackers, worker);
                workConstraintsTracker.track(CursorColumns.constraintsOf(workSpec));
                String trackedId = worker.getId().toString();
                KotlinIntrinsics.checkNotNullExpressionValue(trackedId, "id.toString()");
                // Unmet constraints produce RetryResult rather than failure, so the work is asked
                // to run again instead of ending.
                if (!workConstraintsTracker.allMet(trackedId)) {
                    logger.debug(
                            LogTags.TAG,
                            "Constraints not met for delegate " + className + ". Requesting retry.");
                    ResultFuture future4 = worker.J;
                    KotlinIntrinsics.checkNotNullExpressionValue(future4, "future");
                    future4.complete(new RetryResult());
                    return;
                }
                logger.debug(LogTags.TAG, "Constraints met for delegate ".concat(className));
                try {
                    Delegate Delegate2 = worker.K;
                    KotlinIntrinsics.checkNotNull(Delegate2);
                    final ListenableResult startWorkFuture = Delegate2.startWork();
                    KotlinIntrinsics.checkNotNullExpressionValue(startWorkFuture, "delegate!!.startWork()");
                    // TaskRunnable code 5 runs on the worker's background executor once the
                    // startWork result settles. It carries both the worker and that result, so
                    // completing J is left to it.
                    startWorkFuture.addListener(
                            new TaskRunnable(worker, 5, startWorkFuture),
                            worker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    String TAG = LogTags.TAG;
                    String stringPlus = "Delegated worker " + className
                            + " threw exception in startWork.";
                    // The stack trace goes to Log.d only when logger.level is 3 or lower.
                    // Otherwise only the debug messages below appear.
                    if (logger.level <= 3) {
                        Log.d(TAG, stringPlus, th);
                    }
                    synchronized (worker.y) {
                        if (worker.I) {
                            logger.debug(TAG, "Constraints were unmet, Retrying.");
                            ResultFuture future5 = worker.J;
                            KotlinIntrinsics.checkNotNullExpressionValue(future5, "future");
                            future5.complete(new RetryResult());
                            return;
                        } else {
                            ResultFuture future6 = worker.J;
                            KotlinIntrinsics.checkNotNullExpressionValue(future6, "future");
                            future6.complete(new FailureResult());
                            return;
                        }
                    }
                }
            case 4:
                // Enqueues ActionTask code 7 for the same handler on its queue instead of acting
                // at once.
                CompositeHandler compositeHandler = (CompositeHandler) payload;
                ((TaskQueue) compositeHandler.queue).offer(new ActionTask(7, compositeHandler));
                return;
            case 5:
                // Clears pending first. Then, under the cache's monitor, it takes a snapshot only
                // when the entries reference is marked, and it resets the mark while keeping the
                // same CacheEntry. A second run before new changes therefore finds the mark
                // cleared and saves nothing.
                ResultCache resultCache = (ResultCache) payload;
                ((AtomicReference) resultCache.pending).set(null);
                Map values = null;
                synchronized (resultCache) {
                    if (((AtomicMarkableReference) resultCache.entries).isMarked()) {
                        CacheEntry entry = (CacheEntry) ((AtomicMarkableReference) resultCache.entries).getReference();
                        synchronized (entry) {
                            HashMap values2 = entry.values;
                            // The copy is taken under the entry's own monitor, so later changes to
                            // entry.values do not reach the saved map. Wrapping it as unmodifiable
                            // stops the store from changing it.
                            values = Collections.unmodifiableMap(new HashMap(values2));
                        }
                        ((AtomicMarkableReference) resultCache.entries).set(
                                (CacheEntry) ((AtomicMarkableReference) resultCache.entries).getReference(), false);
                    }
                }
                // values is non-null only when the mark was set. The save runs after both monitors
                // are released, with the client's key, the snapshot and the cache's key.
                if (values != null) {
                    StoreClient storeClient = (StoreClient) resultCache.client;
                    ((CacheStore) storeClient.store).save(
                            (String) storeClient.key, values, resultCache.key);
                    return;
                }
                return;
            case 6:
                ((CarouselLayoutManager) payload).requestLayout();
                return;
            case 7:
                ((EventBus) payload).post(
                        ((EventBus) payload).target(), 1028, new Event(11));
                ((EventBus) payload).queue.flush();
                return;
            case 8:
                Ticker Ticker = (Ticker) payload;
                // The threshold is inclusive. For example, elapsed 300000 sets pending on the
                // player state and resets elapsed to 0, while 299999 leaves both unchanged.
                if (Ticker.elapsed >= 300000) {
                    ((PlayerState) Ticker.state.target).pending = true;
                    Ticker.elapsed = 0;
                    return;
                }
                return;
            case 9:
                ((MenuPresenter) payload).setExpanded(false);
                return;
            case 10:
                ((MenuView) payload).refresh();
                return;
            case 11:
                ((PlayerView) payload).invalidate();
                return;
            case 12:
                // Counts the payload Latch down once; see decrementLatch for the zero and
                // below-zero cases.
                decrementLatch();
                return;
            case 13:
                // A finishing activity is left alone. From API 28 a plain recreate is used. Below
                // that, the reflective path is tried only when a hook method was resolved, and on
                // 26/27 also the invoke method.
                Activity activity = (Activity) payload;
                if (!activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean isApi26Or27 = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                    Method method = RecreateHelper.method;
                    // Reads as: on 26/27 method must be present, and on every version at least one
                    // of the hook methods must be present; otherwise execution goes straight to
                    // the plain recreate.
                    if ((!isApi26Or27 || method != null)
                            && (RecreateHelper.hookMethod != null || RecreateHelper.fallbackHookMethod != null)) {
                        try {
                            // Both the record and the client are looked up per activity. If either
                            // is missing, the nested ifs fall through and the plain recreate below
                            // runs.
                            Object record = RecreateHelper.recordMap.get(activity);
                            if (record != null) {
                                Object client = RecreateHelper.clientMap.get(activity);
                                if (client != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before recreating, and a
                                    // DeferredTask code 5 carrying the record is posted. A
                                    // DeferredTask code 6 with the application and the callbacks
                                    // is posted on both the success and the throw path.
                                    ActivityCallbacks lifecycleCallbacks = new ActivityCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    RecreateHelper.handler.post(new DeferredTask(lifecycleCallbacks, 5, record));
                                    boolean callDirectly = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                                    try {
                                        if (callDirectly) {
                                            // On 26/27 the reflected method is invoked on the
                                            // client with the record and a fixed argument list of
                                            // nulls, 0 and false. On other versions
                                            // activity.recreate is used instead.
                                            method.invoke(client, record, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                        RecreateHelper.handler.post(new DeferredTask(application, 6, lifecycleCallbacks));
                                        return;
                                    } catch (Throwable th) {
                                        RecreateHelper.handler.post(new DeferredTask(application, 6, lifecycleCallbacks));
                                        // The rethrown error is swallowed by the outer catch
                                        // below, after which execution reaches the plain recreate.
                                        throw th;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // any reflective failure falls back to a plain recreate below
                        }
                    }
                    // Reached when the hooks are unavailable, when the record or client lookup
                    // comes back empty, or when any reflective step throws.
                    activity.recreate();
                    return;
                }
                return;
            case 14:
                androidx.lifecycle.F _lifecycleFragment = (androidx.lifecycle.F) payload;
                KotlinIntrinsics.checkNotNullParameter(_lifecycleFragment, "this$0");
                int i = _lifecycleFragment.y;
                androidx.lifecycle.LifecycleRegistry registry = _lifecycleFragment.L;
                if (i == 0) {
                    _lifecycleFragment.I = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (_lifecycleFragment.x == 0 && _lifecycleFragment.I) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    _lifecycleFragment.J = true;
                    return;
                }
                return;
            case 15:
                // Closes the stream without letting a close failure escape run.
                IoUtil.closeQuietly((ByteArrayInputStream) payload);
                return;
            case 16:
                ((com.airbnb.lottie.D_2) payload).c();
                return;
            case 17:
                // Asks the library helper to focus the field and raise the keyboard.
                com.google.android.material.internal.ViewUtils.requestFocusAndShowKeyboard((EditText) payload);
                return;
            case 18:
                View view = (View) payload;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 19:
                // Clears c first. If the drag helper exists and is enabled, a is called with
                // target state b. Otherwise, only when the side sheet is in state 2 is its state
                // set to b; in any other state nothing happens.
                com.google.android.material.bottomsheet.d_2 settleTask = (com.google.android.material.bottomsheet.d_2) payload;
                settleTask.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.e;
                AccessibilityHelper accessibilityHelper = settleTask.dragHelper;
                if (accessibilityHelper != null && accessibilityHelper.isEnabled()) {
                    settleTask.a(settleTask.b);
                    return;
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(settleTask.b);
                    return;
                } else {
                    return;
                }
            case 20:
                ((com.google.android.material.textfield.c_2) payload).t(true);
                return;
            case 21:
                com.google.android.material.textfield.i_2 dropdownDelegate = (com.google.android.material.textfield.i_2) payload;
                // Reads the popup state once and uses it both for t and for m, so the stored flag
                // matches what was applied.
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            case 22:
                ((TextInputLayout) payload).getEditText().requestLayout();
                return;
            case 23:
                ((com.google.android.material.timepicker.f_2) payload).m();
                return;
            case 24:
                DelimitedStore delimitedStore = (DelimitedStore) payload;
                // Joins every queued string with the separator after each one, including the last.
                // For example, "a","b" with "," stores "a,b,", and an empty deque stores "".
                // Iteration and the synchronous commit both happen under the deque's monitor.
                synchronized ((ArrayDeque) delimitedStore.pending) {
                    StringBuilder append = new StringBuilder();
                    Iterator it = ((ArrayDeque) delimitedStore.pending).iterator();
                    while (it.hasNext()) {
                        append.append((String) it.next()).append((String) delimitedStore.separator);
                    }
                    ((SharedPreferences) delimitedStore.prefs).edit().putString((String) delimitedStore.key, append.toString()).commit();
                }
                return;
            case 25:
                com.google.firebase.messaging.A_2 intentRecord = (com.google.firebase.messaging.A_2) payload;
                // Logs a warning naming the intent action, then completes b with a null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentRecord.a.getAction() + " finishing.");
                intentRecord.b.setResult(null);
                return;
            case 26:
                // Hands the waiter to the application service's static helper.
                ApplicationService.b((Waiter) payload);
                return;
            case 27:
                // Hands this purchase tracker to its own static helper.
                TrackGooglePurchase.a((TrackGooglePurchase) payload);
                return;
            case 28:
                // The payload must be a NotificationData.
                showCustomNotification();
                return;
            default:
                // Posts RefreshTask(4) to the main handler only when the event has a host;
                // otherwise the run does nothing.
                if (((AppEvent) payload).host != null) {
                    AppState.mainHandler.post(new RefreshTask(4));
                    return;
                }
                return;
        }
    }

    /**
     * Builds a collapsed and an expanded RemoteViews from the NotificationData, adds an optional
     * countdown, close button and up to two action buttons, posts the result, then runs analytics
     * and the hybrid or refresh step. Nothing happens when the title is empty. Every exception is
     * caught and logged, so a failure never reaches run and simply leaves the notification
     * unposted.
     */
    private void showCustomNotification() {
        NotificationData notificationData = (NotificationData) payload;
        String type, count, action1Log, action2Log, ShowNotification;
        String FlagValue;

        if (!notificationData.title.isEmpty()) {
            try {
                String DecodeKey = NotificationHelper.decodeValue(notificationData.encodedKey);

                if (!NotificationHelper.isEmptyValue(DecodeKey)) {

                    // Each flag is one character taken at a fixed offset from the end of the
                    // decoded key: second, third, seventh and ninth from last. For a key of length
                    // 10 those are indexes 8, 7, 3 and 1. A key shorter than 9 throws
                    // StringIndexOutOfBoundsException, which the outer catch logs. action1Log
                    // reuses count.
                    type = String.valueOf(DecodeKey.charAt(DecodeKey.length() - 2));
                    count = String.valueOf(DecodeKey.charAt(DecodeKey.length() - 3));
                    FlagValue = String.valueOf(DecodeKey.charAt(DecodeKey.length() - 7));
                    action2Log = String.valueOf(DecodeKey.charAt(DecodeKey.length() - 9));
                    action1Log = count;
                }
                else{
                    // An empty decoded key sets every flag to "0", so the analytics call further
                    // down is skipped.
                    type = '0' + "";
                    count = '0' + "";
                    FlagValue = '0' + "";
                    action1Log = '0' + "";
                    action2Log = '0' + "";
                }

                // The record is marked as shown before any view is built, so the early returns
                // below leave it marked even though nothing is posted.
                NotificationHelper.recordShown(notificationData.recordId);
                MultiModeHandler FlagHandler = MultiModeHandler.getInstance(AppState.context);

                NotificationManager notificationManager = (NotificationManager) AppState.context.getSystemService("notification");
                // The channel id returned here is the one passed to the builder.
                String CHANNEL_ID = NotificationHelper.ensureChannel(AppState.context, notificationManager, notificationData);

                NotificationHelper.trackDisplay(notificationData.trackingData);
                // "NO" is passed as the click value for the body intent, while the action buttons
                // pass an encoded action instead.
                ShowNotification = "NO";
                Bitmap largeIcon = notificationData.largeIcon;
                Bitmap bigPicture = notificationData.bigPicture;

                // The last argument 0 marks the body intent; the buttons use 1 and 2. A null
                // intent ends the method before anything is posted.
                Intent notificationIntent = NotificationHelper.buildIntent(notificationData, notificationData.id,
                        ShowNotification,
                        type,
                        action1Log,
                        100,
                        0);

                if (notificationIntent == null) {
                    return;
                }

                PendingIntent pendingIntent = null;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The request code is the current time cast to int, so successive
                    // notifications get distinct PendingIntents. S and above targets an activity,
                    // older versions a broadcast. Both are one-shot and immutable.
                    pendingIntent = PendingIntent.getActivity(AppState.context,
                            (int) System.currentTimeMillis(),
                            notificationIntent,
                            PendingIntent.FLAG_ONE_SHOT |
                            PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(AppState.context,
                            (int) System.currentTimeMillis(),
                            notificationIntent,
                            PendingIntent.FLAG_ONE_SHOT |
                            PendingIntent.FLAG_IMMUTABLE);
                }

                RemoteViews notificationSmall = new RemoteViews(AppState.context.getPackageName(),
                        R.layout.not_custom_view_collapsed);
                notificationSmall.setTextViewText(R.id.txttitle, notificationData.title);

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From S the collapsed view hides its own icon and timestamp. Below S it shows
                    // a timestamp and icon.
                    notificationSmall.setViewVisibility(R.id.custominAppId, View.GONE);
                    notificationSmall.setViewVisibility(R.id.customTimeStamp, View.GONE);
                }else {
                    notificationSmall.setViewVisibility(R.id.customTimeStamp, View.VISIBLE);
                    // Uses the default locale's pattern "h:mm a", lower-cased, giving for example
                    // "3:05 pm".
                    SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                    String currentDateAndTime = sdf.format(new Date());
                    notificationSmall.setTextViewText(R.id.timestamp, currentDateAndTime.toLowerCase());
                    notificationSmall.setViewPadding(R.id.customTimeStampLayout, 20, 20, 20, 0);
                    notificationSmall.setViewPadding(R.id.customTimeStampview, 20, 0, 20, 0);

                    // The helper's layout choice decides whether the time views get zero padding
                    // or an 8-pixel left inset.
                    if (NotificationHelper.useLeftLayout())
                    {
                        notificationSmall.setViewPadding(R.id.timecont, 0, 0, 0, 0);
                        notificationSmall.setViewPadding(R.id.timestamp, 0, 0, 0, 0);
                    }
                    else
                    {
                        notificationSmall.setViewPadding(R.id.timecont, 8, 0, 0, 0);
                        notificationSmall.setViewPadding(R.id.customtimedesc, 8, 0, 0, 0);
                        notificationSmall.setViewPadding(R.id.timestamp, 8, 0, 0, 0);
                    }

                    // Uses the large icon when present, else the application icon if its resource
                    // id is non-zero, else leaves the view unchanged.
                    if (largeIcon != null) {
                        notificationSmall.setImageViewBitmap(R.id.custominAppId, largeIcon);
                    }
                    else if (AppState.context.getApplicationInfo().icon !=  0){
                        notificationSmall.setImageViewResource(R.id.custominAppId, AppState.context.getApplicationInfo().icon);
                    }

                }

                RemoteViews notificationLarge = new RemoteViews(AppState.context.getPackageName(),
                        R.layout.not_custom_view_expanded);
                notificationLarge.setTextViewText(R.id.txtBlogTitle, notificationData.title);

                // The action row is hidden only when both labels are empty. Each label turns its
                // own button on further down.
                if (notificationData.line1.isEmpty() && notificationData.line2.isEmpty()) {
                    notificationLarge.setViewVisibility(R.id.customAction, View.GONE);
                }

                // From S the expanded icon is hidden when a large icon exists, or cleared with
                // resource 0 when only the app icon exists. Below S the same fallback order as the
                // collapsed view applies.
                if (largeIcon != null) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        notificationLarge.setViewVisibility(R.id.custominAppId, View.GONE);
                    } else {
                        notificationLarge.setImageViewBitmap(R.id.custominAppId, largeIcon);
                    }
                }else if (AppState.context.getApplicationInfo().icon !=  0){
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        notificationLarge.setImageViewResource(R.id.custominAppId, 0);
                    } else {
                        notificationLarge.setImageViewResource(R.id.custominAppId, AppState.context.getApplicationInfo().icon);
                    }

                }

                // Falls back to the application icon when no big picture is supplied.
                if (bigPicture != null) {
                    notificationLarge.setImageViewBitmap(R.id.onlyBlogImage, bigPicture);

                }
                else{
                    notificationLarge.setImageViewResource(R.id.onlyBlogImage, AppState.context.getApplicationInfo().icon);
                }

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationLarge.setViewVisibility(R.id.customTitlePhaseID, View.GONE);
                }else {
                    notificationLarge.setTextViewText(R.id.timestamp, new SimpleDateFormat("h:mm a").format(new Date()).toLowerCase());
                    notificationLarge.setViewVisibility(R.id.customTitlePhaseID, View.VISIBLE);
                }


                NotifBuilder notificationBuilder = new NotifBuilder(AppState.context, CHANNEL_ID);
                // The status-bar icon is looked up by drawable name at run time. A result of 0
                // means the app has no such drawable, so the platform's ic_popup_reminder is used.
                int identifier = AppState.context.getResources().getIdentifier("ic_stat_izooto_default", "drawable", AppState.context.getPackageName());
                notificationBuilder.notification.icon = identifier == 0 ? android.R.drawable.ic_popup_reminder : identifier;
                // Title, text and summary all pass through limitText before use.
                notificationBuilder.contentTitle = NotifBuilder.limitText(notificationData.title);
                notificationBuilder.contentText = NotifBuilder.limitText(notificationData.subtitle);
                notificationBuilder.contentIntent = pendingIntent;
                notificationBuilder.contentView = notificationSmall;
                notificationBuilder.bigContentView = notificationLarge;
                notificationBuilder.summaryText = NotifBuilder.limitText(notificationData.summary);
                // Auto-cancel makes a tap on the notification dismiss it.
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);


                // Three outcomes. With no timer value, the timeout is 0 and the timer views are
                // hidden. On O and above, with a timer that resolves non-empty, a countdown is set
                // up. Below O, the timer views are hidden.
                String TimerText = notificationData.timerValue;
                if (TimerText == null || TimerText.isEmpty()) {
                    notificationBuilder.timeoutAfter = 0;
                    notificationSmall.setViewVisibility(R.id.customTimer, View.GONE);
                    notificationLarge.setViewVisibility(R.id.customChronometer, View.GONE);
                    notificationSmall.setViewVisibility(R.id.customtimedesc, View.GONE);
                }else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        if (!NotificationHelper.resolveTimer(notificationData.timerKey, notificationData.timerValue).isEmpty()) {
                            if (Pattern.compile("[0-9]").matcher(notificationData.timerValue).find()) {
                                // The resolved timer is read as seconds; "30" gives
                                // countdownMillis 30000, countdownEnd now plus 30000 and a 30000
                                // timeout. The digit check is on the raw timerValue, so a
                                // non-numeric resolved string throws NumberFormatException. That
                                // is caught below, and the notification is still posted without a
                                // countdown.
                                NotificationHelper.countdownMillis = Integer.parseInt(NotificationHelper.resolveTimer(notificationData.timerKey, notificationData.timerValue)) * 1000L;
                                // The end time uses the elapsedRealtime base, the same base
                                // setChronometer measures against.
                                NotificationHelper.countdownEnd = SystemClock.elapsedRealtime() + NotificationHelper.countdownMillis;
                                notificationBuilder.timeoutAfter = NotificationHelper.countdownMillis;
                                // From S the countdown shows in timetxtc inside customTimer. Below
                                // S it shows in timetxt inside customtimedesc.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    notificationSmall.setViewVisibility(R.id.customtimedesc, View.GONE);
                                    notificationSmall.setViewVisibility(R.id.customTimer, View.VISIBLE);
                                    notificationSmall.setViewVisibility(R.id.timerView, View.VISIBLE);
                                    notificationLarge.setViewPadding(R.id.customChronometer, 0, 15, 0, 0);
                                    if (NotificationHelper.useLeftLayout()){
                                        notificationSmall.setViewPadding(R.id.timecont, 10, 0, 0, 0);
                                        notificationSmall.setInt(R.id.timecont, "setGravity", Gravity.START);
                                        notificationLarge.setInt(R.id.txtBlogTitle, "setGravity", Gravity.START);
                                    }
                                    else{
                                        notificationSmall.setViewPadding(R.id.timecont, 0, 0, 0, 0);
                                        notificationSmall.setInt(R.id.timecont, "setGravity", Gravity.START);
                                    }
                                    notificationSmall.setChronometerCountDown(R.id.timetxtc, true);
                                    // Counts down toward countdownEnd, formatted with the hour,
                                    // minute and second conversions.
                                    notificationSmall.setChronometer(R.id.timetxtc, NotificationHelper.countdownEnd, "%tH:%tM:%tS", true);

                                } else{
                                    notificationSmall.setViewVisibility(R.id.customTimer, View.GONE);
                                    notificationSmall.setViewVisibility(R.id.customtimedesc, View.VISIBLE);
                                    notificationSmall.setChronometerCountDown(R.id.timetxt, true);
                                    notificationSmall.setChronometer(R.id.timetxt, NotificationHelper.countdownEnd, "%tH:%tM:%tS", true);
                                }
                                notificationLarge.setViewVisibility(R.id.customChronometer, View.VISIBLE);
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    notificationLarge.setViewPadding(R.id.customChronometer, 0, 20, 0, 0);
                                }
                                notificationLarge.setChronometerCountDown(R.id.customtimetxtb, true);
                                notificationLarge.setChronometer(R.id.customtimetxtb, NotificationHelper.countdownEnd, "%tH:%tM:%tS", true);
                            }
                        } else {
                            // A timer value that resolves to empty gets no timeout and no timer
                            // views.
                            notificationBuilder.timeoutAfter = 0;
                            notificationSmall.setViewVisibility(R.id.customTimer, View.GONE);
                            notificationLarge.setViewVisibility(R.id.customChronometer, View.GONE);
                        }
                    } catch (Exception exception) {
                        NotificationHelper.logError(AppState.context, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                    }

                } else {
                    try {
                        notificationLarge.setViewVisibility(R.id.customChronometer, View.GONE);
                        notificationSmall.setViewVisibility(R.id.customTimer, View.GONE);
                        notificationSmall.setViewVisibility(R.id.customtimedesc, View.GONE);
                    } catch (Exception exception) {
                        NotificationHelper.logError(AppState.context, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                    }
                }



                // notifyId is a static field on the helper shared across calls. It is the parsed
                // tag id when one is given, else the current time cast to int. The close and
                // action intents below reuse it.
                NotificationHelper.notifyId = !(notificationData.tagId == null || notificationData.tagId.isEmpty()) ?
                        NotificationHelper.parseId(notificationData.tagId) :
                        (int) System.currentTimeMillis();

                String chronometerFlag = notificationData.hasChronometer;
                // Close controls appear only when hasChronometer is exactly "1". Otherwise they
                // are hidden and the notification is not ongoing.
                if (chronometerFlag == null || chronometerFlag.isEmpty() || !notificationData.hasChronometer.equals("1")) {
                    notificationLarge.setViewVisibility(R.id.close_id, View.GONE);
                    notificationSmall.setViewVisibility(R.id.phaseClose, View.GONE);
                    notificationSmall.setViewVisibility(R.id.phaseCloseIcon, View.GONE);
                    notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
                } else {
                    try {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The ongoing flag follows hasBadge. The stored type is "tp" when a
                            // timer value exists and "p" otherwise.
                            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, NotificationHelper.hasBadge(notificationData));
                            if (notificationData.timerValue != null && !notificationData.timerValue.isEmpty()) {
                                notificationSmall.setViewVisibility(R.id.phaseClose, View.GONE);
                                notificationSmall.setViewVisibility(R.id.phaseCloseIcon, View.GONE);
                                FlagHandler.setStringData("type", "tp");
                            }else {
                                FlagHandler.setStringData("type", "p");

                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (NotificationHelper.useLeftLayout()){
                                        notificationSmall.setViewPadding(R.id.timecont, 50, 0, 0, 0);
                                        notificationSmall.setInt(R.id.timecont, "setGravity", Gravity.START);
                                        notificationLarge.setInt(R.id.txtBlogTitle, "setGravity", Gravity.START);
                                    } else {
                                        notificationSmall.setViewPadding(R.id.timecont, 0, 0, 50, 0);
                                        notificationSmall.setInt(R.id.timecont, "setGravity", Gravity.START);
                                    }
                                    notificationSmall.setViewVisibility(R.id.customTimer, View.VISIBLE);
                                    notificationSmall.setViewVisibility(R.id.phaseCloseIcon, View.VISIBLE);
                                    notificationSmall.setViewVisibility(R.id.timerView, View.GONE);
                                } else {
                                    notificationSmall.setViewVisibility(R.id.customTimer, View.GONE);
                                    notificationSmall.setViewVisibility(R.id.customtimedesc, View.GONE);
                                    notificationSmall.setViewVisibility(R.id.phaseClose, View.VISIBLE);
                                }
                            }

                            notificationLarge.setViewVisibility(R.id.close_id, View.VISIBLE);
                            // The close intent is built twice, and only the second result is used.
                            // If that second result is null, the method returns without posting.
                            Intent intent = NotificationHelper.buildCloseIntent(notificationData, NotificationHelper.notifyId);
                            if (intent != null) {
                                intent = NotificationHelper.buildCloseIntent(notificationData, NotificationHelper.notifyId);
                                if (intent == null) {
                                    return;
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    intent.setPackage(NotificationHelper.targetPackage(AppState.context));
                                    // The request code is notifyId with FLAG_UPDATE_CURRENT, so a
                                    // later notification with the same id reuses the PendingIntent
                                    // with fresh extras. From S the intent is tied to the target
                                    // package.
                                    pendingIntent = PendingIntent.getBroadcast(AppState.context, NotificationHelper.notifyId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                } else {
                                    pendingIntent = PendingIntent.getBroadcast(AppState.context, NotificationHelper.notifyId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                                }

                            }
                            // When the first close-intent build returned null, pendingIntent still
                            // holds the body intent at this point, and the close controls get that
                            // one.
                            notificationLarge.setOnClickPendingIntent(R.id.close_id, pendingIntent);
                            notificationSmall.setOnClickPendingIntent(R.id.phaseClose, pendingIntent);
                            notificationSmall.setOnClickPendingIntent(R.id.phaseCloseIcon, pendingIntent);

                        } else {
                            notificationLarge.setViewVisibility(R.id.close_id, View.GONE);
                            notificationSmall.setViewVisibility(R.id.phaseClose, View.GONE);
                            notificationSmall.setViewVisibility(R.id.phaseCloseIcon, View.GONE);
                            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
                        }
                    } catch (Exception exception) {
                        NotificationHelper.logError(AppState.context, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                    }
                }



                try {
                    // When the resolved timer is empty, the timeout from computeWhen replaces the
                    // 0 set earlier.
                    if (NotificationHelper.resolveTimer(notificationData.timerKey, notificationData.timerValue).isEmpty()) {
                        notificationBuilder.timeoutAfter = NotificationHelper.computeWhen(notificationData);
                    }
                }catch (Exception exception) {
                    NotificationHelper.logError(AppState.context, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                }


                try {
                    // intValue keeps the low 32 bits. For example, 4294901760 (0xFFFF0000) becomes
                    // -65536, the int for opaque red.
                    BigInteger colour = NotificationHelper.getColorValue();
                    if (colour != null) {
                        notificationBuilder.color = colour.intValue();
                    }
                }catch (Exception exception) {
                    NotificationHelper.logError(AppState.context, exception.toString(), "NotificationPreview", "receiveCustomNotification");
                }

                // Below O, priority is set here because channels do not exist. Both branches set
                // PRIORITY_HIGH whatever the importance.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (notificationData.importance == 0) {
                        notificationBuilder.priority = Notification.PRIORITY_HIGH;
                    }
                    else{
                        notificationBuilder.priority = Notification.PRIORITY_HIGH;
                    }
                }

                if (null != notificationData.line1 && !notificationData.line1.isEmpty()) {
                    notificationLarge.setViewVisibility(R.id.customaction1ID, View.VISIBLE);
                    // Labels longer than 17 characters become their first 14 plus "...", which is
                    // 17 in all; shorter ones are kept. Any "~" is then removed.
                    notificationLarge.setTextViewText(R.id.customaction1ID, (notificationData.line1.length() > 17 ? notificationData.line1.substring(0, 14) + "..." : notificationData.line1).replace("~", ""));
                    String actionClick = NotificationHelper.encodeAction(notificationData.line1Action);
                    // Button 1 uses its own action, index 1 and notifyId. A null intent ends the
                    // method before anything is posted.
                    Intent notification1Intent = NotificationHelper.buildIntent(notificationData, notificationData.line1Action, actionClick, type, action1Log, NotificationHelper.notifyId, 1);
                    if (notification1Intent == null) {
                        return;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        notification1Intent.setPackage(NotificationHelper.targetPackage(AppState.context));
                        // From S the action opens an activity in the target package. Below S it is
                        // sent as a broadcast. The time-based request code keeps the two buttons'
                        // PendingIntents apart.
                        pendingIntent = PendingIntent.getActivity(AppState.context, (int) System.currentTimeMillis(), notification1Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(AppState.context, (int) System.currentTimeMillis(), notification1Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    notificationLarge.setOnClickPendingIntent(R.id.customaction1ID, pendingIntent);
                }

                if (null != notificationData.line2 && !notificationData.line2.isEmpty()) {
                    notificationLarge.setViewVisibility(R.id.customaction2ID, View.VISIBLE);
                    notificationLarge.setTextViewText(R.id.customaction2ID, (notificationData.line2.length() > 17 ? notificationData.line2.substring(0, 14) + "..." : notificationData.line2).replace("~", ""));
                    String action2click = NotificationHelper.encodeAction(notificationData.line2Action);
                    // Button 2 is the same as button 1 except for index 2. It also passes
                    // action1Log.
                    Intent notification2Intent = NotificationHelper.buildIntent(notificationData, notificationData.line2Action, action2click, type, action1Log, NotificationHelper.notifyId, 2);
                    if (notification2Intent == null) {
                        return;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        notification2Intent.setPackage(NotificationHelper.targetPackage(AppState.context));
                        pendingIntent = PendingIntent.getActivity(AppState.context, (int) System.currentTimeMillis(), notification2Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(AppState.context, (int) System.currentTimeMillis(), notification2Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    notificationLarge.setOnClickPendingIntent(R.id.customaction2ID, pendingIntent);
                }


                // The expanded view's close image always gets the dismiss intent for the
                // notification id.
                notificationLarge.setOnClickPendingIntent(R.id.imgClose, NotificationHelper.dismissIntent(notificationData.id));

                // Both branches post under the same number, because notifyId was already set to
                // the parsed tag id when a tag exists. Posting an existing id replaces that
                // notification.
                if (notificationData.tagId != null && ! notificationData.tagId.isEmpty()) {
                    notificationManager.notify(NotificationHelper.parseId(notificationData.tagId), notificationBuilder.build());
                } else {
                    notificationManager.notify(NotificationHelper.notifyId, notificationBuilder.build());
                }

                // Analytics run when either the third-from-last or seventh-from-last character of
                // the key is "1".
                if(count.equalsIgnoreCase("1") || FlagValue.equalsIgnoreCase("1")) {
                    NotificationHelper.sendAnalytics(notificationData, count, FlagValue, action2Log);
                }


                // Without the hybrid flag, only a refresh runs. With it, the hybrid payload is
                // processed, the stored JSON array is cleared and the payload is marked.
                if (!FlagHandler.getBooleanValue("hybrid")) {
                    AppState.refresh();
                }
                else{
                    NotificationHelper.processHybrid(AppState.context, notificationData);
                    FlagHandler.setStringData("payloadJsonArray", null);
                    AppState.markPayload(notificationData);

                }
                // A non-zero badgeCount is handed to clearNotification after posting.
                if (notificationData.badgeCount != 0) {
                    NotificationHelper.clearNotification(AppState.context, notificationData.badgeCount);
                }

            } catch (Exception exception) {
                // Catches anything not caught by the inner blocks. This includes a short decoded
                // key and failures while building or posting.
                NotificationHelper.logError(AppState.context, exception.toString(), "receiveCustomNotification", "NotificationCustomView");
            }
        }

    }

    /**
     * Everything runs under latch.lock. A done latch is left unchanged. Otherwise the count drops
     * by one. Reaching exactly 0 releases the latch, so a count of 1 releases on this call. Going
     * below 0 stores an IllegalStateException in failure instead: a count of 0 becomes -1 and
     * records that failure.
     */
    private void decrementLatch() {
        Latch latch = (Latch) payload;
        synchronized (latch.lock) {
            if (latch.done) {
                return;
            }
            long newCount = latch.count - 1;
            latch.count = newCount;
            if (newCount <= 0) {
                if (newCount >= 0) {
                    latch.release();
                } else {
                    IllegalStateException cause = new IllegalStateException();
                    // Locking latch.lock again is reentrant, since this thread already holds that
                    // monitor.
                    synchronized (latch.lock) {
                        latch.failure = cause;
                    }
                }
            }
        }
    }
}
