/*
 * Holds one history row's views, kept as that row's view tag.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class InputHistoryHolder {
    public ImageView icon, deleteButton;
    public TextView titleView;
}
