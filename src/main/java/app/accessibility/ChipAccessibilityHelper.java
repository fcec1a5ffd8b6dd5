/*
 * Answers accessibility framework requests for a chip's virtual views by delegating to a
 * VirtualViewHelper host. createNodeInfo copies the host's node, and findFocus reads the host's
 * accessibility- or keyboard-focused id. performAction routes each standard action either to the
 * host's focus bookkeeping or to the chip. Focus ids live in the host, with Integer.MIN_VALUE
 * meaning nothing is focused, and each focus change invalidates the host view before it is
 * announced through host.sendEvent.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.callback.ItemSelectCallback;
import app.chip.ChipVirtualViewHelper;
import app.node.NodeInfoWrapper;

import com.google.android.material.chip.Chip;

public final class ChipAccessibilityHelper extends ItemSelectCallback {
    /**
     * Holds the focus ids, the host view and the AccessibilityManager that every method here reads
     * or writes; nothing is cached in this class.
     */
    public final VirtualViewHelper host;

    public ChipAccessibilityHelper(VirtualViewHelper host) {
        super(17);
        this.host = host;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a copy, so the caller gets its own node
        // instance rather than the host's.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoWrapper findFocus(int focusType) {
        VirtualViewHelper helper = this.host;
        // Focus type 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other value reads the
        // keyboard (input) focus id.
        int focusedId = focusType == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        // MIN_VALUE is the no-focus marker, so no node is built and null is returned.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        VirtualViewHelper helper = this.host;
        boolean handled = false;
        View view = helper.hostView;
        // A virtual view id of -1 stands for the host view itself
        if (virtualViewId != -1) {
            // Action codes are AccessibilityNodeInfo constants: 1 focus, 2 clear focus, 64
            // accessibility focus, 128 clear accessibility focus and 16 click. Any other action on
            // a virtual view leaves handled false.
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            // This cast requires the host to be a ChipVirtualViewHelper, and it
                            // runs for every action other than the four focus actions, not only
                            // for clicks.
                            ChipVirtualViewHelper chipHelper = (ChipVirtualViewHelper) helper;
                            if (action == 16) {
                                Chip chip = chipHelper.chip;
                                // Virtual id 0 clicks the whole chip and returns that result. Id 1
                                // plays the click sound (SoundEffectConstants.CLICK is 0) and
                                // reports handled only if a click listener ran. Any other id
                                // returns false.
                                if (virtualViewId != 0) {
                                    if (virtualViewId == 1) {
                                        chip.playSoundEffect(0);
                                        View.OnClickListener onClickListener = chip.N;
                                        if (onClickListener != null) {
                                            onClickListener.onClick(chip);
                                            handled = true;
                                        }
                                        if (chip.b0) {
                                            chip.a0.q(1, 1);
                                        }
                                    }
                                } else {
                                    return chip.performClick();
                                }
                            }
                        } else if (helper.accessibilityFocusedId == virtualViewId) {
                            helper.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            // 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                            helper.sendEvent(virtualViewId, 65536);
                            return true;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = helper.accessibilityManager;
                        // Accessibility focus is granted only while the manager and touch
                        // exploration are both enabled; otherwise false is returned.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = helper.accessibilityFocusedId;
                            if (focusedId == virtualViewId) {
                                return false;
                            }
                            // The previous holder is cleared and announced first, so at most one
                            // virtual view holds accessibility focus. For example, moving focus
                            // from 0 to 1 sends a cleared event for 0, then a focused event
                            // (32768) for 1.
                            if (focusedId != Integer.MIN_VALUE) {
                                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                helper.hostView.invalidate();
                                helper.sendEvent(focusedId, 65536);
                            }
                            helper.accessibilityFocusedId = virtualViewId;
                            view.invalidate();
                            helper.sendEvent(virtualViewId, 32768);
                            return true;
                        }
                    }
                } else {
                    handled = helper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = helper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            // Actions on the host itself go through the normal View accessibility path.
            handled = view.performAccessibilityAction(action, arguments);
        }
        return handled;
    }
}
