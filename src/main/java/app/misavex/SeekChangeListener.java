package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.widget.SeekBar;

/**
 * The DP editor's rotate slider: the photo turns with the slider, from 0 degrees at the start to
 * 360 at the end.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityMisaVex editor;

    public SeekChangeListener(ActivityMisaVex editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.editor.binding != null && this.editor.binding.thumbnailIcon != null && seekBar.getMax() > 0) {
            this.editor.binding.thumbnailIcon.setRotation(360f * progress / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
