package daldelin.videosaver.storysaver.activity;

import app.dispatch.DispatchTask;

import audio.SpatializerHolder;

import common.InvalidSeekException;
import common.MediaItem;
import common.MediaLibraryInfo;

import util.Assertions;
import util.HandlerWrapper;
import util.Util;

import exoplayer.AudioFocusManager;
import exoplayer.ExoPlayerBuilder;
import exoplayer.ExoPlayerImpl;
import exoplayer.ListenerInvocation;
import exoplayer.MediaSourceHolder;
import exoplayer.MessageRunnable;
import exoplayer.PlaybackInfo;
import exoplayer.PlayerInternal;
import exoplayer.PlaylistEntry;
import exoplayer.PlaylistTimeline;
import exoplayer.SetMediaSourcesMessage;

import analytics.DefaultAnalyticsCollector;

import app.ui.menu.ActionClickListener;

import app.databinding.PlayerBindingBase;

import app.reflect.KotlinIntrinsics;

import source.MediaSource;
import source.ShuffleOrder;

import text.CueGroup;

import insets.InsetsListener;

import android.media.Spatializer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.F;
import androidx.media3.ui.PlayerView;

import trackselection.DefaultTrackSelector;
import trackselection.SpatializerListener;

import upstream.BandwidthMeter;
import upstream.DefaultBandwidthMeter;
import upstream.HandlerAndListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import viewcompat.ViewCompat;
import viewcompat.ViewTags;

import collect.CursorColumns;

import edgetoedge.EdgeToEdgeUtil;

/**
 * Plays the file named by the "path" intent extra. A new player is built on start or resume and
 * torn down on pause or stop. Position, item index and play/pause state carry over between the
 * two.
 */
public final class ActivityVideoPlayer extends AppCompatActivity {
    public PlayerBindingBase binding;
    public final F backPressedCallback = new F(13, this);
    public static final int INITIAL_VALUE = 0;

    /**
     * playbackPosition (ms) and currentItem are written by releasePlayer() and read back by the
     * next initializePlayer().
     */
    public long playbackPosition;
    public int currentItem;

    /**
     * Starts true, so the first launch plays right away; afterwards it mirrors the released
     * player's last play/pause state.
     */
    public boolean playWhenReady = true;

    public ExoPlayerImpl player;

    /**
     * Builds a player, binds it to the view and loads a one-item playlist at the saved index and
     * position. It assigns this.player only at the very end.
     */
    public final void initializePlayer() {
        ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(this);
        // A builder may build only once; a second build fails this check.
        Assertions.checkState(!exoPlayerBuilder.buildCalled);
        exoPlayerBuilder.buildCalled = true;
        int i = Util.SDK_INT;
        ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(exoPlayerBuilder);
        PlayerBindingBase playerBindingBase = this.binding;
        PlayerView playerView = playerBindingBase != null ? playerBindingBase.playerView : null;
        if (playerView != null) {
            playerView.setPlayer(exoPlayerImpl);
        }
        String stringExtra = getIntent().getStringExtra("path");
        // A missing extra falls back to "", so fromUri never receives null.
        List of = CursorColumns.of(MediaItem.fromUri(stringExtra == null ? "" : stringExtra));
        int i3 = this.currentItem;
        long j = this.playbackPosition;
        // Inlined setMediaItems(items, startIndex, startPositionMs)
        exoPlayerImpl.verifyApplicationThread();
        ArrayList arrayList = new ArrayList();
        for (int i4 = 0; i4 < of.size(); i4++) {
            MediaItem mediaItem = (MediaItem) of.get(i4);
            MediaSource createMediaSource = exoPlayerImpl.mediaSourceFactory.createMediaSource(mediaItem);
            arrayList.add(createMediaSource);
        }
        exoPlayerImpl.verifyApplicationThread();
        // Current index and position are read before the playlist is replaced; they are used only
        // when the requested index is -1.
        int currentWindowIndexInternal = exoPlayerImpl.getCurrentWindowIndexInternal(exoPlayerImpl.playbackInfo);
        long currentPosition = exoPlayerImpl.getCurrentPosition();
        // Counts the playlist change posted below as not yet acknowledged by the playback thread.
        exoPlayerImpl.pendingOperationAcks++;
        ArrayList arrayList3 = exoPlayerImpl.mediaSourceHolderSnapshots;
        if (!arrayList3.isEmpty()) {
            // Drop all existing holders and remove them from the shuffle order
            int size = arrayList3.size();
            // Removes from the end so earlier indexes do not shift during the loop.
            for (int i5 = size - 1; i5 >= 0; i5--) {
                arrayList3.remove(i5);
            }
            ShuffleOrder shuffleOrder = exoPlayerImpl.shuffleOrder;
            // Removes indexes 0..size-1 from the shuffle order and shifts the rest down by size.
            // i6 counts the dropped entries so writes stay packed. Example: size 2, [2,0,3,1]
            // becomes [0,1]. Negative entries are copied unchanged.
            int[] iArr = shuffleOrder.shuffled;
            int[] iArr2 = new int[iArr.length - size];
            int i6 = 0;
            for (int i7 = 0; i7 < iArr.length; i7++) {
                int i8 = iArr[i7];
                if (i8 < 0 || i8 >= size) {
                    iArr2[i7 - i6] = i8 >= 0 ? i8 - size : i8;
                } else {
                    i6++;
                }
            }
            // The new order's Random is seeded from the old one, so later shuffles continue one
            // random sequence.
            exoPlayerImpl.shuffleOrder = new ShuffleOrder(iArr2, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList arrayList5 = new ArrayList();
        for (int i9 = 0; i9 < arrayList.size(); i9++) {
            MediaSourceHolder mediaSourceHolder = new MediaSourceHolder((MediaSource) arrayList.get(i9), exoPlayerImpl.useLazyPreparation);
            arrayList5.add(mediaSourceHolder);
            // The list was just emptied, so the new entries at 0..n-1 form the whole playlist.
            arrayList3.add(i9, new PlaylistEntry(mediaSourceHolder.uid, mediaSourceHolder.mediaSource));
        }
        // Grows the shuffle order by the number of sources just added.
        exoPlayerImpl.shuffleOrder = exoPlayerImpl.shuffleOrder.cloneAndInsert(arrayList5.size());
        PlaylistTimeline playlistTimeline = new PlaylistTimeline(arrayList3, exoPlayerImpl.shuffleOrder);
        // A start index past a non-empty timeline throws; an empty timeline accepts any index.
        if (!playlistTimeline.isEmpty() && i3 >= playlistTimeline.windowCount) {
            throw new InvalidSeekException();
        }
        // -1 means keep the current item and position.
        if (i3 == -1) {
            i3 = currentWindowIndexInternal;
            j = currentPosition;
        }
        PlaybackInfo resolvePlaybackInfo = exoPlayerImpl.maskTimelineAndPosition(exoPlayerImpl.playbackInfo, playlistTimeline, exoPlayerImpl.maskWindowPositionMsOrGetPeriodPositionUs(playlistTimeline, i3, j));
        int i10 = resolvePlaybackInfo.playbackState;
        // An idle state (1) is kept. Otherwise the state becomes ended (4) for an empty timeline
        // or an out-of-range index, and buffering (2) in all other cases.
        if (i3 != -1 && i10 != 1) {
            i10 = (playlistTimeline.isEmpty() || i3 >= playlistTimeline.windowCount) ? 4 : 2;
        }
        PlaybackInfo copyWithPlaybackState = resolvePlaybackInfo.copyWithPlaybackState(i10);
        // Position goes to the playback thread in microseconds, e.g. 1500 ms becomes 1,500,000 µs.
        long startPositionUs = Util.msToUs(j);
        ShuffleOrder shuffleOrder2 = exoPlayerImpl.shuffleOrder;
        // The playback thread applies the change asynchronously. The masked state below makes
        // getters see the new playlist at once.
        exoPlayerImpl.internalPlayer.messageHandler.obtainMessage(17, new SetMediaSourcesMessage(arrayList5, shuffleOrder2, i3, startPositionUs)).sendToTarget();
        // A position change is flagged only when the period uid differs and the old timeline was
        // not empty.
        exoPlayerImpl.updatePlaybackInfo(copyWithPlaybackState, 0, !exoPlayerImpl.playbackInfo.periodId.periodUid.equals(copyWithPlaybackState.periodId.periodUid) && !exoPlayerImpl.playbackInfo.timeline.isEmpty(), 4, exoPlayerImpl.getCurrentPositionUsInternal(copyWithPlaybackState), -1, false);
        // The saved play/pause state is set before prepare(), so it is already in place when
        // loading starts.
        exoPlayerImpl.setPlayWhenReady(this.playWhenReady);
        exoPlayerImpl.prepare();
        this.player = exoPlayerImpl;
    }

    /**
     * Saves position, index and play state, then releases the player. Safe to call twice: with no
     * player it only clears the field.
     */
    public final void releasePlayer() {
        ExoPlayerImpl exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // Read before release so the next initializePlayer() can restore them.
            this.playbackPosition = exoPlayerImpl.getCurrentPosition();
            this.currentItem = exoPlayerImpl.getCurrentMediaItemIndex();
            this.playWhenReady = exoPlayerImpl.getPlayWhenReady();
            // Inlined player release
            HashSet hashSet = MediaLibraryInfo.registeredModules;
            String registeredModules;
            synchronized (MediaLibraryInfo.class) {
                // The module string is read under the class lock, where it is kept.
                registeredModules = MediaLibraryInfo.registeredModulesString;
            }
            StringBuilder sb = new StringBuilder("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(exoPlayerImpl)));
            sb.append(" [AndroidXMedia3/1.5.1] [");
            sb.append(Util.DEVICE_DEBUG_INFO);
            sb.append("] [");
            sb.append(registeredModules);
            sb.append("]");
            Assertions.log("ExoPlayerImpl", sb.toString());
            exoPlayerImpl.verifyApplicationThread();
            exoPlayerImpl.wakeLockManager.release();
            exoPlayerImpl.wifiLockManager.getClass();
            exoPlayerImpl.audioBecomingNoisyManager.getClass();
            AudioFocusManager audioFocusManager = exoPlayerImpl.audioFocusManager;
            audioFocusManager.playerControl = null;
            audioFocusManager.abandonAudioFocusIfHeld();
            audioFocusManager.setAudioFocusState(0);
            PlayerInternal playerInternal = exoPlayerImpl.internalPlayer;
            boolean released;
            synchronized (playerInternal) {
                // An already released player or a dead playback thread counts as released.
                // Otherwise message 7 is sent and the call waits up to timeoutMs for the thread to
                // confirm.
                if (!playerInternal.released && playerInternal.playbackThread.getThread().isAlive()) {
                    playerInternal.messageHandler.sendEmptyMessage(7);
                    playerInternal.sendRunnable(new MessageRunnable(0, playerInternal), playerInternal.timeoutMs);
                    released = playerInternal.released;
                } else {
                    released = true;
                }
            }
            if (!released) {
                // A release that was not confirmed in time is reported as event 10, queued while
                // listeners are still attached.
                exoPlayerImpl.listeners.queueEvent(10, new ListenerInvocation(1));
            }
            exoPlayerImpl.listeners.release();
            exoPlayerImpl.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
            BandwidthMeter bandwidthMeter = exoPlayerImpl.bandwidthMeter;
            DefaultAnalyticsCollector analyticsCollector = exoPlayerImpl.analyticsCollector;
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.listeners;
            // A CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop is
            // allowed.
            for (HandlerAndListener handlerAndListener : (CopyOnWriteArrayList<HandlerAndListener>) copyOnWriteArrayList) {
                if (handlerAndListener.listener == analyticsCollector) {
                    handlerAndListener.released = true;
                    copyOnWriteArrayList.remove(handlerAndListener);
                }
            }
            PlaybackInfo playbackInfo = exoPlayerImpl.playbackInfo;
            // A position estimated while sleeping for offload is fixed in place before the state
            // is frozen.
            if (playbackInfo.sleepingForOffload) {
                exoPlayerImpl.playbackInfo = playbackInfo.copyWithEstimatedPosition();
            }
            // Final state is idle (1). Loading and playing periods match, buffered position equals
            // position and total buffered duration is 0.
            PlaybackInfo copyWithPlaybackState = exoPlayerImpl.playbackInfo.copyWithPlaybackState(1);
            exoPlayerImpl.playbackInfo = copyWithPlaybackState;
            PlaybackInfo copyWithPeriodId = copyWithPlaybackState.copyWithLoadingMediaPeriodId(copyWithPlaybackState.periodId);
            exoPlayerImpl.playbackInfo = copyWithPeriodId;
            copyWithPeriodId.bufferedPositionUs = copyWithPeriodId.positionUs;
            exoPlayerImpl.playbackInfo.totalBufferedDurationUs = 0L;
            DefaultAnalyticsCollector analyticsCollector2 = exoPlayerImpl.analyticsCollector;
            HandlerWrapper handlerWrapper = analyticsCollector2.handler;
            // The analytics handler must exist at this point; a null fails the check here.
            Assertions.checkNotNull(handlerWrapper);
            handlerWrapper.post(new DispatchTask(7, analyticsCollector2));
            DefaultTrackSelector trackSelector = (DefaultTrackSelector) exoPlayerImpl.trackSelector;
            Object obj = trackSelector.lock;
            synchronized (obj) {
                // The Spatializer API exists only from API 32. The listener is removed under the
                // selector lock, and only when both listener and handler are set.
                if (Util.SDK_INT >= 32) {
                    SpatializerHolder spatializerHolder = trackSelector.spatializer;
                    if (spatializerHolder != null) {
                        SpatializerListener spatializerListener = (SpatializerListener) spatializerHolder.listener;
                        if (spatializerListener != null && (Handler) spatializerHolder.handler != null) {
                            ((Spatializer) spatializerHolder.spatializer).removeOnSpatializerStateChangedListener(spatializerListener);
                            ((Handler) spatializerHolder.handler).removeCallbacksAndMessages(null);
                            // Cleared so a later pass skips the removal.
                            spatializerHolder.handler = null;
                            spatializerHolder.listener = null;
                        }
                    }
                }
            }
            trackSelector.listener = null;
            trackSelector.bandwidthMeter = null;
            exoPlayerImpl.removeSurfaceCallbacks();
            // Only a surface the player owns is released here; surfaces supplied from outside are
            // left alone.
            Surface surface = exoPlayerImpl.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayerImpl.ownedSurface = null;
            }
            exoPlayerImpl.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
        }
        // Cleared even when no player existed, so onResume() builds a fresh one.
        this.player = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate().
        EdgeToEdgeUtil.enable(this, null, 3);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = PlayerBindingBase.ROOT_INDEX;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        PlayerBindingBase playerBindingBase = (PlayerBindingBase) ViewDataBinding.inflateInternal(layoutInflater, 2131558450, null, false, null);
        this.binding = playerBindingBase;
        ConstraintLayout constraintLayout = null;
        setContentView(playerBindingBase != null ? playerBindingBase.root : null);
        PlayerBindingBase playerBindingBase2 = this.binding;
        if (playerBindingBase2 != null) {
            constraintLayout = playerBindingBase2.layout;
        }
        // The root layout is required for the insets listener; a null binding or layout fails
        // here.
        KotlinIntrinsics.checkNotNull(constraintLayout);
        InsetsListener insetsListener = new InsetsListener(26);
        WeakHashMap weakHashMap = ViewTags.tags;
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        PlayerBindingBase playerBindingBase3 = this.binding;
        View view = playerBindingBase3 != null ? playerBindingBase3.icon : null;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(10, this));
        }
        PlayerBindingBase playerBindingBase4 = this.binding;
        TextView textView = playerBindingBase4 != null ? playerBindingBase4.captionText : null;
        if (textView != null) {
            String stringExtra = getIntent().getStringExtra("path");
            // Shows just the file name, e.g. "/storage/a/clip.mp4" shows "clip.mp4"; a missing
            // extra shows an empty name.
            textView.setText(new File(stringExtra != null ? stringExtra : "").getName());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart() has usually built the player already. This covers resuming after onPause()
        // without a stop.
        if (this.player == null) {
            initializePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after onStop(), which set player to null, so no live player is replaced here.
        initializePlayer();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After onPause() this finds player null and only clears the field.
        releasePlayer();
    }
}
