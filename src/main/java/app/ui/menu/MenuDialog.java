/*
 * Builds the player's control bar and its settings popup. The constructor creates a single
 * RecyclerView inside a PopupWindow, and onActionClick shows each menu by swapping the adapter on
 * that list. PlayerControlsListener receives both player events and the popup's dismissal.
 * setPlayer moves that listener from the old player to the new one, then pulls the current state
 * into the buttons and speed labels. The speed menu and the settings row share SPEEDS and
 * SPEED_LABELS by index.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The player's control bar with its settings popup: the buttons drive player through
 * PlayerControlsListener; the popup lists the settings (labelHolder), the playback speeds
 * (actionFirst), the audio tracks (actionSecond) or the text tracks (actionExpand).
 */
public class MenuDialog extends FrameLayout {
    /**
     * Parallel arrays: label i names speed i, and index 2 ("Normal", 1x) is the starting choice.
     */
    public static final String[] SPEED_LABELS = {"0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"};
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public Player player;
    public final MenuController controller;
    public final PopupWindow popup;
    public final RecyclerView listView;
    public final SettingsAdapter labelHolder;
    public final SpeedOptionsAdapter actionFirst;
    public final ItemListAdapter actionSecond;
    public final ItemListAdapter actionExpand;
    public final PlayerControlsListener listener;

    public View prevButton;
    public View nextButton;
    public View rewindButton;
    public View forwardButton;
    public View playPauseButton;
    public View repeatButton;
    public View shuffleButton;
    public View rewindView;
    public View playView;
    public View forwardView;
    public ImageView expandIcon;
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    public String checkedDescription;
    public String uncheckedDescription;

    /** Shows the play button while playback is suppressed. */
    public boolean playbackMode;
    /** The repeat modes offered: bit 1 one, bit 2 all. */
    public int shuffleMask;
    /** Whether the controls are hidden again when the popup closes. */
    public boolean dismissed = true;
    public boolean autoPlay;

    public MenuDialog(Context context) {
        super(context);
        this.controller = new MenuController(this);
        this.listener = new PlayerControlsListener(this);
        this.listView = new RecyclerView(context);
        this.listView.setLayoutManager(new LinearLayoutManager(context));
        // With focusable set to true, the popup takes focus and key input, so back closes it and
        // reaches the dismiss listener set below.
        this.popup = new PopupWindow(this.listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popup.setOnDismissListener(this.listener);
        // The speed label starts at SPEED_LABELS[2] to match the selectedIndex set just below; the
        // audio label starts empty.
        this.labelHolder = new SettingsAdapter(this, new String[]{"Speed", "Audio"}, new String[]{SPEED_LABELS[2], ""});
        this.actionFirst = new SpeedOptionsAdapter(this, SPEED_LABELS, SPEEDS);
        this.actionFirst.selectedIndex = 2;
        // The second argument, 0 here and 1 for actionExpand, tells the audio track list apart
        // from the text track list.
        this.actionSecond = new ItemListAdapter(this, 0);
        this.actionExpand = new ItemListAdapter(this, 1);
    }

    public void setPlayer(Player player) {
        // The listener is detached from the previous player first; otherwise that player would
        // keep calling it after being replaced.
        if (this.player != null) {
            this.player.removeListener(this.listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(this.listener);
        }
        // Refreshes every control from the new player. With null, only updatePlayState can change
        // anything, because the others return early.
        updatePlayState();
        updateRepeat();
        updateShuffle();
        updateSpeed();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Opens the popup on adapter, under anchor. */
    public void onActionClick(RecyclerView.Adapter adapter, View anchor) {
        this.listView.setAdapter(adapter);
        // Cancelling the hide timeout keeps the controls visible while the popup is open.
        this.controller.cancelTimeout();
        this.popup.showAsDropDown(anchor);
    }

    /** Plays at speed. */
    public static void selectSpeed(MenuDialog dialog, float speed) {
        Player player = dialog.player;
        // Skipped when there is no player or the player rejects speed changes. withSpeed keeps the
        // current pitch and replaces only the speed.
        if (player != null && player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
        }
    }

    public void updatePlayState() {
        if (playPauseButton != null) {
            // The button is selected, meaning it shows pause, whenever Util says the play button
            // should not show; playbackMode is passed as the suppression flag.
            playPauseButton.setSelected(!Util.shouldShowPlayButton(player, playbackMode));
        }
    }

    public void updateRepeat() {
        if (repeatButton != null && player != null) {
            // Both repeat-one and repeat-all light the button; only off leaves it unlit.
            repeatButton.setActivated(player.getRepeatMode() != Player.REPEAT_MODE_OFF);
        }
    }

    public void updateShuffle() {
        if (shuffleButton != null && player != null) {
            shuffleButton.setActivated(player.getShuffleModeEnabled());
        }
    }

    /** The bar shows no progress bar, position or duration, so these change nothing. */
    public void updateProgress() {
    }

    public void updateTimeline() {
    }

    public void updateTime() {
    }

    public void updateDuration() {
    }

    public void updateSpeed() {
        if (player == null) {
            return;
        }
        // Matching uses exact float equality. A speed of 1.25 selects index 3 and sets the
        // settings label to "1.25x", while a speed outside SPEEDS, such as 1.1, leaves the earlier
        // selection and label as they were.
        float speed = player.getPlaybackParameters().speed;
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                actionFirst.selectedIndex = i;
                ((String[]) labelHolder.labels)[0] = SPEED_LABELS[i];
            }
        }
        // Runs even when no speed matched, so the settings rows always rebind from labels.
        labelHolder.notifyDataSetChanged();
    }
}
