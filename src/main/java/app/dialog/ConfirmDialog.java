package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The DP editor's background-colour picker: a list of colours with the current one checked; OK
 * hands the chosen colour to the listener, Cancel keeps the old one. Show it with dialog.show().
 */
public final class ConfirmDialog {

    /** Receives the colour chosen with OK. */
    public interface ColorListener {
        void onColorChosen(int color);
    }

    public static final String[] COLOR_NAMES = {"White", "Black", "Grey", "Red", "Pink", "Purple",
            "Blue", "Cyan", "Green", "Yellow", "Orange", "Brown"};
    public static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63,
            0xFF9C27B0, 0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};

    public final AlertDialog dialog;
    public int selectedColor;

    public ConfirmDialog(Context context, int color, ColorListener listener) {
        this.selectedColor = color;
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                checked = i;
            }
        }
        this.dialog = new AlertDialog.Builder(context)
                .setTitle("Background colour")
                .setSingleChoiceItems(COLOR_NAMES, checked, (dialogInterface, which) -> this.selectedColor = COLORS[which])
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> listener.onColorChosen(this.selectedColor))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
