package app.click;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import app.dialog.ConfirmDialog;

/**
 * One handler serving several roles picked by kind. Kind 19 receives the DP editor's chosen
 * background colour: it becomes the editor's backgroundColor and the photo frame's background.
 */
public final class ActionHandler implements ConfirmDialog.ColorListener {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorChosen(int color) {
        ActivityMisaVex editor = (ActivityMisaVex) this.target;
        editor.backgroundColor = color;
        if (editor.binding != null && editor.binding.maskedFrame != null) {
            editor.binding.maskedFrame.setBackgroundColor(color);
        }
    }
}
