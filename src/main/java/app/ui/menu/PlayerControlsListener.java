/*
 * Connects a MenuDialog's controls to its Player in both directions. onClick matches the tapped
 * view against the dialog's buttons by identity and issues that button's player command when the
 * player reports it available. Views that open a popup instead stop the controller's hide timer
 * and pass the matching action to onActionClick. onEvents maps groups of player event flags to the
 * dialog's update methods, and onDismiss restarts the hide timer when the popup closes. Every
 * click is ignored while the dialog has no player.
 */
package app.ui.menu;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import android.view.View;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements Player.Listener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final MenuDialog owner;

    public PlayerControlsListener(MenuDialog menuDialog) {
        this.owner = menuDialog;
    }

    @Override
    public final void onClick(View view) {
        Player player = this.owner.player;
        if (player != null) {
            // Each handled tap first restarts the hide timer; the popup-opening views below cancel
            // it again right after.
            this.owner.controller.resetTimeout();
            // Only the first matching branch runs, checked in this order.
            if (this.owner.prevButton == view) {
                if (player.isCommandAvailable(9)) {
                    player.seekToPrevious();
                }
            } else if (this.owner.nextButton == view) {
                if (player.isCommandAvailable(7)) {
                    player.seekToNext();
                }
            } else if (this.owner.forwardButton == view) {
                // The forward button applies command 12 with +forwardStepMs. It is skipped while
                // the playback state is 4.
                if (player.getPlaybackState() != 4 && player.isCommandAvailable(12)) {
                    player.seekForward();
                }
            } else if (this.owner.rewindButton == view) {
                // The rewind button applies command 11 with the negated backStepMs.
                if (player.isCommandAvailable(11)) {
                    player.seekBack();
                }
            } else if (this.owner.playPauseButton == view) {
                // When the play button should show, Util.handlePlayButtonAction runs the play
                // action; otherwise the tap pauses with setPlayWhenReady(false) if command 1 is
                // available.
                if (Util.shouldShowPlayButton(player, this.owner.playbackMode)) {
                    Util.handlePlayButtonAction(player);
                } else if (player.isCommandAvailable(1)) {
                    player.setPlayWhenReady(false);
                }
            } else if (this.owner.repeatButton == view) {
                if (player.isCommandAvailable(15)) {
                    // Candidates are tried as (mode+1)%3, then (mode+2)%3. From mode 0 with mask 1
                    // the result is 1. From mode 1 with mask 1, candidate 2 is masked out and 0 is
                    // chosen. With mask 0, mode 0 stays 0.
                    int currentMode = player.getRepeatMode();
                    int nextMode = currentMode;
                    // Pick the next mode that is allowed by the mask; mode 0 is always allowed.
                    for (int step = 1; step <= 2; step++) {
                        int candidate = (currentMode + step) % 3;
                        if (candidate != 0) {
                            if (candidate == 1) {
                                if ((this.owner.shuffleMask & 1) != 0) {
                                    nextMode = candidate;
                                    break;
                                }
                            } else if (candidate == 2 && (this.owner.shuffleMask & 2) != 0) {
                                nextMode = candidate;
                                break;
                            }
                        } else {
                            nextMode = candidate;
                            break;
                        }
                    }
                    player.setRepeatMode(nextMode);
                }
            } else if (this.owner.shuffleButton == view) {
                if (player.isCommandAvailable(14)) {
                    boolean enabled = !player.getShuffleModeEnabled();
                    player.setShuffleModeEnabled(enabled);
                }
            } else if (this.owner.rewindView == view) {
                // Opening a popup cancels the hide timer so the controls stay visible while the
                // popup is open; onDismiss restarts it.
                this.owner.controller.cancelTimeout();
                this.owner.onActionClick(this.owner.labelHolder, this.owner.rewindView);
            } else if (this.owner.playView == view) {
                this.owner.controller.cancelTimeout();
                this.owner.onActionClick(this.owner.actionFirst, this.owner.playView);
            } else if (this.owner.forwardView == view) {
                this.owner.controller.cancelTimeout();
                this.owner.onActionClick(this.owner.actionSecond, this.owner.forwardView);
            } else if (this.owner.expandIcon == view) {
                this.owner.controller.cancelTimeout();
                this.owner.onActionClick(this.owner.actionExpand, this.owner.expandIcon);
            }
        }
    }

    @Override
    public final void onDismiss() {
        // The timer restarts only if the owner's dismissed flag is set when the popup closes.
        if (this.owner.dismissed) {
            this.owner.controller.resetTimeout();
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // Event 13 appears in every group below, so an event set containing it refreshes all eight
        // parts at once; other flags refresh only the parts listed with them.
        if (events.containsAny(4, 5, 13)) {
            this.owner.updatePlayState();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.owner.updateRepeat();
        }
        if (events.containsAny(8, 13)) {
            this.owner.updateShuffle();
        }
        if (events.containsAny(9, 13)) {
            this.owner.updateProgress();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.owner.updateTimeline();
        }
        if (events.containsAny(11, 0, 13)) {
            this.owner.updateSpeed();
        }
        if (events.containsAny(12, 13)) {
            this.owner.updateTime();
        }
        if (events.containsAny(2, 13)) {
            this.owner.updateDuration();
        }
    }
}
